/*
 * Dialog button handler that calls FirebaseBackupSettings.startAccountPicker with the activity it
 * was built with, whichever button was pressed; the dialog itself is not used.
 */
package o;

import android.content.DialogInterface;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class AccountPickerClickListener implements DialogInterface.OnClickListener {
    private final FirebaseBackupSettings activity;

    public AccountPickerClickListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FirebaseBackupSettings.startAccountPicker(activity);
    }
}
