package o;

/** Stand-in for the Drive client's HTTP transport; the local Drive stand-in needs none. */
public class sO {
}
