package o;

/** A shortcut: the typed key and the text that replaces it. A null id lets SQLite assign one. */
public class Shortcut {
    public Integer id;
    public String key;
    public String replacement;
}
