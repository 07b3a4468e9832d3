/*
 * Preference click handler that calls FirebaseBackupSettings.signOutAccount for its activity and
 * returns that call's result as whether the click was handled.
 */
package o;

import android.preference.Preference;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class SignOutClickListener implements Preference.OnPreferenceClickListener {
    private final FirebaseBackupSettings activity;

    public SignOutClickListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return FirebaseBackupSettings.signOutAccount(activity);
    }
}
