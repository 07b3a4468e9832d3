/*
 * Preference click handler that passes the click to FirebaseBackupSettings.backupData for its
 * activity and returns that call's result as whether the click was handled.
 */
package o;

import android.preference.Preference;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class BackupClickListener implements Preference.OnPreferenceClickListener {
    private final FirebaseBackupSettings activity;

    public BackupClickListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return FirebaseBackupSettings.backupData(activity);
    }
}
