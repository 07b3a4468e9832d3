package o;

/** Stand-in for the transport runtime's clock. */
public interface validateEncryptedKeyset {
}
