package o;

import android.preference.Preference;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Hc implements Preference.OnPreferenceClickListener {
    private final FirebaseBackupSettings activity;

    public Hc(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return FirebaseBackupSettings.restoreDataFromDrive(activity);
    }
}
