/*
 * Success callback that ignores its result and calls
 * FirebaseBackupSettings.restoreShortcutsFromStorage for the activity it holds.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class ClipboardRestoredListener implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;

    public ClipboardRestoredListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.restoreShortcutsFromStorage(activity);
    }
}
