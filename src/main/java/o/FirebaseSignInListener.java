/*
 * Completion callback that hands the whole qB task, not just a result, to
 * FirebaseBackupSettings.onSignInComplete with its activity.
 */
package o;

import sami.pro.keyboard.free.backup.FirebaseBackupSettings;

public class FirebaseSignInListener implements qB.OnComplete<Object> {
    private final FirebaseBackupSettings activity;

    public FirebaseSignInListener(FirebaseBackupSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(qB<Object> task) {
        FirebaseBackupSettings.onSignInComplete(activity, task);
    }
}
