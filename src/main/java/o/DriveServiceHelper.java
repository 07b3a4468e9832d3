package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The backup screen's Drive helper: its Drive calls run on its own thread. */
public class DriveServiceHelper {
    public final Executor executor = Executors.newSingleThreadExecutor();
    final tD drive;

    public DriveServiceHelper(tD drive) {
        this.drive = drive;
    }
}
