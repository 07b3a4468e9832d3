package o;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's ad request: the network extras that a load sends, by adapter class. */
public class toUnsignedLong {
    public final Map<Class<?>, Bundle> write;

    public toUnsignedLong(RemoteActionCompatParcelizer builder) {
        write = builder.extras;
    }

    public static class RemoteActionCompatParcelizer {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public RemoteActionCompatParcelizer write(Class<?> adapter, Bundle networkExtras) {
            extras.put(adapter, networkExtras);
            return this;
        }
    }
}
