package o;

/** Stand-in for the ad SDK's ad size, in dp; the flag marks an adaptive size. */
public class KeyManager {
    public final int width;
    public final int height;
    public boolean MediaSessionCompat$QueueItem;

    public KeyManager(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
