package o;

import android.content.DialogInterface;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hm implements DialogInterface.OnClickListener {
    private final FirebaseBackupSettings activity;

    public Hm(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FirebaseBackupSettings.dismissLoadingDialogIfShowing(activity);
    }
}
