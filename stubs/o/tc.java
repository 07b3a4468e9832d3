package o;

/** Stand-in for the Drive client's JSON factory; the local Drive stand-in needs none. */
public class tc {
    public static tc RemoteActionCompatParcelizer() {
        return new tc();
    }
}
