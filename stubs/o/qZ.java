package o;

/** Stand-in for the tasks library's task that its owner completes. */
public class qZ<T> extends qB<T> {
    public void MediaBrowserCompat$CustomActionResultReceiver(T result) {
        finish(result, null);
    }

    public void read(Exception e) {
        finish(null, e);
    }
}
