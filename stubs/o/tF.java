package o;

/** Stand-in for a Drive file's name and id. */
public class tF {
    public String name;
    public String id;
}
