package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hq implements qB.OnSuccess<tH> {
    private final FirebaseBackupSettings activity;

    public Hq(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(tH result) {
        FirebaseBackupSettings.onFileListReceived(activity, result);
    }
}
