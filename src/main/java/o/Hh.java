package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hh implements qB.OnFailure {
    private final FirebaseBackupSettings activity;
    private final boolean load;

    public Hh(FirebaseBackupSettings activity, boolean load) {
        this.activity = activity;
        this.load = load;
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseBackupSettings.onUploadComplete(activity, load);
    }
}
