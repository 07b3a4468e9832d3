package o;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Stand-in for the sign-in service's client for one activity. */
public class publicKeyManagerClassOrNull {
    private final Activity activity;
    private final GoogleSignInOptions options;

    public publicKeyManagerClassOrNull(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Context MediaBrowserCompat$ItemReceiver() {
        return activity;
    }

    /** The stand-in has one sign-in implementation, the first. */
    public int MediaBrowserCompat$CustomActionResultReceiver() {
        return 1;
    }

    public GoogleSignInOptions RemoteActionCompatParcelizer() {
        return options;
    }
}
