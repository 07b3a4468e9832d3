/*
 * Failure callback that ignores the exception and calls FirebaseBackupSettings.onRestoreComplete
 * for the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class ShortcutsRestoreFailureListener implements qB.OnFailure {
    private final FirebaseBackupSettings activity;

    public ShortcutsRestoreFailureListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.onRestoreComplete(activity);
    }
}
