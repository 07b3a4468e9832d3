package o;

import android.preference.Preference;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class Ha implements Preference.OnPreferenceClickListener {
    private final FirebaseBackupSettings activity;

    public Ha(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return FirebaseBackupSettings.backupDataToDrive(activity);
    }
}
