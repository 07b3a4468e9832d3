/*
 * Success callback that passes the GoogleSignInAccount it receives, together with the activity it
 * was built with, to FirebaseBackupSettings.connectDrive.
 */
package o;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class DriveSignInListener implements qB.OnSuccess<GoogleSignInAccount> {
    private final FirebaseBackupSettings activity;

    public DriveSignInListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GoogleSignInAccount result) {
        FirebaseBackupSettings.connectDrive(activity, result);
    }
}
