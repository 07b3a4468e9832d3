/*
 * Failure callback that ignores the exception and calls FirebaseBackupSettings.onBackupDone for
 * the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class ShortcutsBackupFailureListener implements qB.OnFailure {
    private final FirebaseBackupSettings activity;

    public ShortcutsBackupFailureListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.onBackupDone(activity);
    }
}
