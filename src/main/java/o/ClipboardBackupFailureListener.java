/*
 * Failure callback that ignores the exception and only calls
 * FirebaseBackupSettings.dismissLoadingDialog for the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class ClipboardBackupFailureListener implements qB.OnFailure {
    private final FirebaseBackupSettings activity;

    public ClipboardBackupFailureListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.dismissLoadingDialog(activity);
    }
}
