package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hu implements qB.OnFailure {
    private final FirebaseBackupSettings activity;

    public Hu(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.dismissLoadingDialog(activity);
    }
}
