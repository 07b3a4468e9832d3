/*
 * Failure callback that drops the exception and calls
 * FirebaseBackupSettings.onBackupMetadataFailure with its activity and the load flag fixed when
 * the listener was made.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class BackupMetadataFailureListener implements qB.OnFailure {
    private final FirebaseBackupSettings activity;
    private final boolean load;

    public BackupMetadataFailureListener(FirebaseBackupSettings activity, boolean load) {
        this.activity = activity;
        this.load = load;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.onBackupMetadataFailure(activity, load);
    }
}
