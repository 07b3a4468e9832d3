/*
 * Success callback that ignores its result and calls FirebaseBackupSettings.onBackupShortcutsDb
 * for the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class ShortcutsBackedUpListener implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;

    public ShortcutsBackedUpListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.onBackupShortcutsDb(activity);
    }
}
