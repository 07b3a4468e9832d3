package o;

import java.util.Map;

/** Stand-in for the transport runtime's scheduler config that holds the clock and the values. */
public final class DeterministicAead extends encryptDeterministically {
    private final validateEncryptedKeyset clock;
    private final Map<setHideMotionSpecResource, encryptDeterministically.write> values;

    public DeterministicAead(validateEncryptedKeyset clock, Map<setHideMotionSpecResource, encryptDeterministically.write> values) {
        this.clock = clock;
        this.values = values;
    }

    @Override
    public validateEncryptedKeyset read() {
        return clock;
    }

    @Override
    public Map<setHideMotionSpecResource, encryptDeterministically.write> write() {
        return values;
    }
}
