/*
 * Preference click handler that calls FirebaseBackupSettings.restoreData for its activity and
 * returns that call's result as whether the click was handled.
 */
package o;

import android.preference.Preference;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class RestoreClickListener implements Preference.OnPreferenceClickListener {
    private final FirebaseBackupSettings activity;

    public RestoreClickListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return FirebaseBackupSettings.restoreData(activity);
    }
}
