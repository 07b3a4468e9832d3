/*
 * Success callback that passes the tH result unchanged, with its activity, to
 * FirebaseBackupSettings.onFileListReceived.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class DriveFileListListener implements qB.OnSuccess<tH> {
    private final FirebaseBackupSettings activity;

    public DriveFileListListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(tH result) {
        FirebaseBackupSettings.onFileListReceived(activity, result);
    }
}
