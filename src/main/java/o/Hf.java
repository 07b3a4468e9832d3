package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hf implements qB.OnComplete<Object> {
    private final FirebaseBackupSettings activity;

    public Hf(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(qB<Object> task) {
        FirebaseBackupSettings.onSignInComplete(activity, task);
    }
}
