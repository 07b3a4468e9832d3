package o;

/** Stand-in for the transport runtime's event priority. */
public enum setHideMotionSpecResource {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
