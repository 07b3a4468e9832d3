package o;

import java.io.File;

/**
 * Stand-in for the cloud storage service: keeps its objects as files under one local folder, set by
 * the system property "cloud.dir" (default: "cloud" in the temp dir). The Drive stand-in lists the
 * same folder.
 */
public class Ak {
    private static final Ak INSTANCE = new Ak();

    public final String RemoteActionCompatParcelizer = "backup";

    public static Ak write() {
        return INSTANCE;
    }

    static File folder() {
        return new File(System.getProperty("cloud.dir", new File(System.getProperty("java.io.tmpdir"), "cloud").getPath()));
    }
}
