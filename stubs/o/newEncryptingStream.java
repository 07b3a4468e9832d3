package o;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * Stand-in for the sign-in service's intents. The sign-in screen is asked for the "scopes" and
 * answers with the picked account's "authAccount" (email) and "idToken" extras.
 */
public class newEncryptingStream {
    public static getKeySize read(Intent data) {
        if (data == null) {
            return null;
        }
        String email = data.getStringExtra("authAccount");
        GoogleSignInAccount account = email == null ? null : new GoogleSignInAccount(email, data.getStringExtra("idToken"));
        return new getKeySize(account, new Status(account == null ? 12501 : 0));
    }

    public static Intent write(Context context, GoogleSignInOptions options) {
        return MediaBrowserCompat$CustomActionResultReceiver(context, options);
    }

    public static Intent RemoteActionCompatParcelizer(Context context, GoogleSignInOptions options) {
        return MediaBrowserCompat$CustomActionResultReceiver(context, options);
    }

    public static Intent MediaBrowserCompat$CustomActionResultReceiver(Context context, GoogleSignInOptions options) {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.scopes) {
            scopes.add(scope.uri);
        }
        // The sign-in service opens its own screen. This intent instead names an action inside the
        // calling app's own package, so that app must supply the screen.
        return new Intent("signin.PICK_ACCOUNT").setPackage(context.getPackageName()).putStringArrayListExtra("scopes", scopes);
    }
}
