package o;

import android.preference.Preference;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hl implements Preference.OnPreferenceClickListener {
    private final FirebaseBackupSettings activity;

    public Hl(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return FirebaseBackupSettings.signOutAccount(activity);
    }
}
