package o;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the sign-in service's API description. */
public class chaCha20Poly1305Template {
    public final Scopes MediaBrowserCompat$CustomActionResultReceiver = new Scopes();

    public static class Scopes {
        public List<Scope> IconCompatParcelizer(GoogleSignInOptions options) {
            return new ArrayList<>(options.scopes);
        }
    }
}
