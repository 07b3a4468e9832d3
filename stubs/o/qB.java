package o;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the tasks library's task: listeners are called back on the main thread. */
public class qB<T> {
    public interface OnSuccess<T> {
        void onSuccess(T result);
    }

    public interface OnFailure {
        void onFailure(Exception e);
    }

    public interface OnComplete<T> {
        void onComplete(qB<T> task);
    }

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public synchronized boolean write() {
        return done && error == null;
    }

    public qB<T> MediaBrowserCompat$CustomActionResultReceiver(OnSuccess<? super T> listener) {
        return then(() -> {
            if (error == null) {
                listener.onSuccess(result);
            }
        });
    }

    public qB<T> write(OnFailure listener) {
        return then(() -> {
            if (error != null) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * The activity is ignored here. The library drops such a listener when that activity stops,
     * but this stub still runs it afterwards.
     */
    public qB<T> IconCompatParcelizer(Activity activity, OnComplete<T> listener) {
        return then(() -> listener.onComplete(this));
    }

    private synchronized qB<T> then(Runnable listener) {
        if (done) {
            new Handler(Looper.getMainLooper()).post(listener);
        } else {
            waiting.add(listener);
        }
        return this;
    }

    synchronized void finish(T result, Exception error) {
        this.result = result;
        this.error = error;
        done = true;
        for (Runnable listener : waiting) {
            new Handler(Looper.getMainLooper()).post(listener);
        }
        waiting.clear();
    }
}
