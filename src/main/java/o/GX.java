package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The backup screen's Drive helper: its Drive calls run on its own thread. */
public class GX {
    public final Executor RemoteActionCompatParcelizer = Executors.newSingleThreadExecutor();
    final tD drive;

    public GX(tD drive) {
        this.drive = drive;
    }
}
