package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hg implements qB.OnFailure {
    private final FirebaseBackupSettings activity;

    public Hg(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.onSignInError(activity, e);
    }
}
