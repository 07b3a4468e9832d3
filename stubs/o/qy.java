package o;

/** Stand-in for the tasks library's completion source. */
public class qy<T> {
    public final qZ<T> IconCompatParcelizer = new qZ<>();
}
