/*
 * Its copy constructor copies one field only, unlike the library's full copy.
 */
package o;

/** Stand-in for the cloud storage's object metadata. */
public class As {
    public CustomActionResultReceiver<String> IconCompatParcelizer;
    public String MediaBrowserCompat$ItemReceiver;

    public As() {
    }

    public As(As metadata, boolean complete) {
        IconCompatParcelizer = metadata.IconCompatParcelizer;
    }

    public static class IconCompatParcelizer {
        public As RemoteActionCompatParcelizer = new As();
        public boolean IconCompatParcelizer;
    }

    public static class CustomActionResultReceiver<T> {
        public final T value;
        public final boolean changed;

        public CustomActionResultReceiver(T value, boolean changed) {
            this.value = value;
            this.changed = changed;
        }
    }
}
