package o;

/** A shortcut: the typed key and the text that replaces it. A null id lets SQLite assign one. */
public class GG {
    public Integer IconCompatParcelizer;
    public String write;
    public String MediaBrowserCompat$CustomActionResultReceiver;
}
