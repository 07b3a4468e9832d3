package o;

/** Stand-in for the sign-in service's table from implementation to intent kind. */
public class AeadWrapper$WrappedAead {
    public static final int[] read = {1, 2, 3};
}
