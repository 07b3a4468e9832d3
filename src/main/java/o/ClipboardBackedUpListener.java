/*
 * Success callback that ignores its result and calls FirebaseBackupSettings.backupShortcuts for
 * the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class ClipboardBackedUpListener implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;

    public ClipboardBackedUpListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.backupShortcuts(activity);
    }
}
