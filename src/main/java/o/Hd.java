package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hd implements qB.OnFailure {
    private final FirebaseBackupSettings activity;

    public Hd(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.onRestoreError(activity);
    }
}
