package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the ad SDK's interstitial. With no ad network here, a load succeeds with an empty ad,
 * and showing it closes it at once; each is reported to the listener on the main thread.
 */
public class getVersion {
    public final Ad RemoteActionCompatParcelizer = new Ad();

    public getVersion(Context context) {
    }

    public boolean RemoteActionCompatParcelizer() {
        return RemoteActionCompatParcelizer.loaded;
    }

    public static class Ad {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private newKey listener;
        private boolean loaded;
        public String adUnitId;
        public Map<Class<?>, Bundle> request;

        public void RemoteActionCompatParcelizer(newKey listener) {
            this.listener = listener;
        }

        public void RemoteActionCompatParcelizer(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void MediaBrowserCompat$CustomActionResultReceiver(Map<Class<?>, Bundle> request) {
            this.request = request;
            handler.post(() -> {
                loaded = true;
                if (listener != null) {
                    listener.IconCompatParcelizer();
                }
            });
        }

        public void RemoteActionCompatParcelizer() {
            if (!loaded) {
                return;
            }
            loaded = false;
            handler.post(() -> {
                if (listener != null) {
                    listener.MediaBrowserCompat$CustomActionResultReceiver();
                }
            });
        }
    }
}
