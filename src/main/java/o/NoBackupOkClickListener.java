/*
 * Dialog button handler that calls FirebaseBackupSettings.dismissLoadingForSignIn with its
 * activity, whichever button was pressed; the dialog is not used.
 */
package o;

import android.content.DialogInterface;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class NoBackupOkClickListener implements DialogInterface.OnClickListener {
    private final FirebaseBackupSettings activity;

    public NoBackupOkClickListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FirebaseBackupSettings.dismissLoadingForSignIn(activity);
    }
}
