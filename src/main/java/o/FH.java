package o;

/** A saved clipboard word: its id, its text and when it was saved. */
public class FH {
    public int write;
    public String read;
    public String MediaBrowserCompat$CustomActionResultReceiver;
}
