/*
 * Success callback that ignores its result and calls FirebaseBackupSettings.onShortcutsRestored
 * for the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class DriveShortcutsRestoredListener implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;

    public DriveShortcutsRestoredListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.onShortcutsRestored(activity);
    }
}
