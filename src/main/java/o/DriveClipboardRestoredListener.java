/*
 * Success callback that ignores its result and calls FirebaseBackupSettings.restoreShortcuts for
 * the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class DriveClipboardRestoredListener implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;

    public DriveClipboardRestoredListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.restoreShortcuts(activity);
    }
}
