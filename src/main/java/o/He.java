package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class He implements qB.OnSuccess<Object> {
    private final FirebaseBackupSettings activity;
    private final boolean load;

    public He(FirebaseBackupSettings activity, boolean load) {
        this.activity = activity;
        this.load = load;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseBackupSettings.onBackupComplete(activity, load, (As) result);
    }
}
