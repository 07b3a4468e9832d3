/*
 * One cached pool runs every task, whereas the storage library keeps separate pools by task kind.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the cloud storage's task scheduler. */
public class AK {
    private static final AK INSTANCE = new AK();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static AK MediaBrowserCompat$CustomActionResultReceiver() {
        return INSTANCE;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(Runnable task) {
        executor.execute(task);
    }
}
