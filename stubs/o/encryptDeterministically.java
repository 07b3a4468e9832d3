package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for the transport runtime's scheduler config: one value per priority, and a clock. */
public abstract class encryptDeterministically {

    public abstract validateEncryptedKeyset read();

    public abstract Map<setHideMotionSpecResource, write> write();

    public enum IconCompatParcelizer {
        NETWORK_UNMETERED,
        DEVICE_IDLE
    }

    /** The config of one priority: its delay in milliseconds and its flags. */
    public abstract static class write {

        public abstract long read();

        public abstract Set<IconCompatParcelizer> write();

        public abstract static class read {
            public abstract read read(long delta);

            public abstract read MediaBrowserCompat$CustomActionResultReceiver();

            public abstract read read(Set<IconCompatParcelizer> flags);

            public abstract write read();
        }
    }

    public static final class read {
        public Map<setHideMotionSpecResource, write> RemoteActionCompatParcelizer = new HashMap<>();
        public validateEncryptedKeyset MediaBrowserCompat$CustomActionResultReceiver;
    }
}
