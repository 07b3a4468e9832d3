package o;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** Stand-in for the sign-in service's result: the account and the status. */
public class getKeySize {
    public final GoogleSignInAccount read;
    private final Status status;

    public getKeySize(GoogleSignInAccount account, Status status) {
        read = account;
        this.status = status;
    }

    public boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return status.RemoteActionCompatParcelizer();
    }

    public Status write() {
        return status;
    }
}
