/*
 * Failure callback that passes the exception, with its activity, on to
 * FirebaseBackupSettings.onSignInError.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class DriveSignInFailureListener implements qB.OnFailure {
    private final FirebaseBackupSettings activity;

    public DriveSignInFailureListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.onSignInError(activity, e);
    }
}
