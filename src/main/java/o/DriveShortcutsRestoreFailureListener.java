/*
 * Failure callback that ignores the exception and calls
 * FirebaseBackupSettings.dismissLoadingDialogs for the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class DriveShortcutsRestoreFailureListener implements qB.OnFailure {
    private final FirebaseBackupSettings activity;

    public DriveShortcutsRestoreFailureListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.dismissLoadingDialogs(activity);
    }
}
