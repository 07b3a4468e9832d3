package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the tasks library's entry point: runs a callable on an executor. */
public final class qA {
    public static <T> qB<T> MediaBrowserCompat$CustomActionResultReceiver(Executor executor, Callable<T> callable) {
        qZ<T> task = new qZ<>();
        executor.execute(() -> {
            try {
                task.MediaBrowserCompat$CustomActionResultReceiver(callable.call());
            } catch (Exception e) {
                task.read(e);
            }
        });
        return task;
    }
}
