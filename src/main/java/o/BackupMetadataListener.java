/*
 * Success callback that casts its result to As and passes it to
 * FirebaseBackupSettings.onBackupMetadataReceived, with its activity and the load flag fixed at
 * construction; a result of another type throws ClassCastException.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class BackupMetadataListener implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;
    private final boolean load;

    public BackupMetadataListener(FirebaseBackupSettings activity, boolean load) {
        this.activity = activity;
        this.load = load;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.onBackupMetadataReceived(activity, load, (As) result);
    }
}
