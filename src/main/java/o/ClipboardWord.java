package o;

/** A saved clipboard word: its id, its text and when it was saved. */
public class ClipboardWord {
    public int id;
    public String text;
    public String timestamp;
}
