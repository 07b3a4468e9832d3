/*
 * Success callback that ignores its result and calls FirebaseBackupSettings.onRestoreSuccess for
 * the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class ShortcutsRestoredListener implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;

    public ShortcutsRestoredListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.onRestoreSuccess(activity);
    }
}
