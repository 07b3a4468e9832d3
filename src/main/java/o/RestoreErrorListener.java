/*
 * Failure callback that ignores the exception and calls FirebaseBackupSettings.onRestoreError for
 * the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class RestoreErrorListener implements qB.OnFailure {
    private final FirebaseBackupSettings activity;

    public RestoreErrorListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.onRestoreError(activity);
    }
}
