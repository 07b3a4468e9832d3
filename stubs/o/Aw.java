/*
 * RatingCompat() runs the work again on each call, whereas the library's task starts only once.
 */
package o;

/** Stand-in for the cloud storage's transfer task: runs on the storage executor once started. */
public abstract class Aw {
    private final qZ<Object> task = new qZ<>();

    protected abstract Object run() throws Exception;

    public Aw RatingCompat() {
        AK.MediaBrowserCompat$CustomActionResultReceiver().MediaBrowserCompat$CustomActionResultReceiver(() -> {
            try {
                task.MediaBrowserCompat$CustomActionResultReceiver(run());
            } catch (Exception e) {
                task.read(e);
            }
        });
        return this;
    }

    public Aw RemoteActionCompatParcelizer(qB.OnSuccess<Object> listener) {
        task.MediaBrowserCompat$CustomActionResultReceiver(listener);
        return this;
    }

    public Aw IconCompatParcelizer(qB.OnFailure listener) {
        task.write(listener);
        return this;
    }
}
