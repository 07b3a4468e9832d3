package o;

/** Stand-in for the ad SDK's ad listener: loaded, closed, failed to load. */
public abstract class newKey {

    public void IconCompatParcelizer() {
    }

    public void MediaBrowserCompat$CustomActionResultReceiver() {
    }

    public void RemoteActionCompatParcelizer(int errorCode) {
    }
}
