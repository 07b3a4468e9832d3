package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hv implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;

    public Hv(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.backupShortcuts(activity);
    }
}
