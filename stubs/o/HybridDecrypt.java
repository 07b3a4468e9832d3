package o;

import java.util.Set;

/** Stand-in for the transport runtime's config value of one priority. */
public final class HybridDecrypt extends encryptDeterministically.write {
    private final long delta;
    private final Set<encryptDeterministically.IconCompatParcelizer> flags;

    HybridDecrypt(long delta, Set<encryptDeterministically.IconCompatParcelizer> flags) {
        this.delta = delta;
        this.flags = flags;
    }

    @Override
    public long read() {
        return delta;
    }

    @Override
    public Set<encryptDeterministically.IconCompatParcelizer> write() {
        return flags;
    }

    public static final class IconCompatParcelizer extends encryptDeterministically.write.read {
        private long delta;
        public Set<encryptDeterministically.IconCompatParcelizer> IconCompatParcelizer;

        @Override
        public encryptDeterministically.write.read read(long delta) {
            this.delta = delta;
            return this;
        }

        @Override
        public encryptDeterministically.write.read MediaBrowserCompat$CustomActionResultReceiver() {
            return this;
        }

        @Override
        public encryptDeterministically.write.read read(Set<encryptDeterministically.IconCompatParcelizer> flags) {
            IconCompatParcelizer = flags;
            return this;
        }

        @Override
        public encryptDeterministically.write read() {
            // Builds without checking that delta and flags were set, so unset flags stay null; the
            // transport runtime's generated builder throws for a missing property.
            return new HybridDecrypt(delta, IconCompatParcelizer);
        }
    }
}
