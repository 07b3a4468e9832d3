package o;

/** Stand-in for the auth service's credential from a sign-in id token. */
public class uu {
    public final String idToken;
    public final String accessToken;

    public uu(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
