package o;

/** Stand-in for the sign-in service's connection result. */
public class AesCtrKeyManager$2 {
}
