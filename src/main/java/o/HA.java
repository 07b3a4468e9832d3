package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class HA implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;

    public HA(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.uploadShortcutsDb(activity);
    }
}
