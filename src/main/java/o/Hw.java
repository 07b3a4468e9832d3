package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hw implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;

    public Hw(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.onBackupShortcutsDb(activity);
    }
}
