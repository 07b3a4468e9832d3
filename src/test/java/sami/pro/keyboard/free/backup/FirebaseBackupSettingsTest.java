/*
 * Exercises the backup settings screen under Robolectric, with a temporary folder standing in for
 * the cloud store; its path goes into the cloud.dir property before each test. Most tests start
 * through open, which writes the login preferences and skips the tutorial. They then answer the
 * sign-in request the screen started, click a preference or a dialog's positive button, and use
 * await until a toast or dialog text shows the work has finished. Backup and restore are checked
 * through the rows that fill writes and clear deletes.
 */
package sami.pro.keyboard.free.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import o.ClipboardDbHelper;
import o.ClipboardWord;
import o.ShortcutsDbHelper;
import sami.pro.keyboard.free.R;

@RunWith(RobolectricTestRunner.class)
public class FirebaseBackupSettingsTest {
    /**
     * Sign-in text sent back as the idToken extra: signInStoresTheAccount expects u1 and the email
     * to end up in userId and userEmail, while a token that is not JSON is refused.
     */
    private static final String TOKEN = "{\"sub\":\"u1\",\"email\":\"a@b.c\"}";

    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void setUp() {
        System.setProperty("cloud.dir", cloud.getRoot().getPath());
    }

    @Test
    public void firstVisitShowsTheTutorialOnceThenThePicker() {
        // is_tut_backup is unset here, so the screen shows the tutorial dialog first and starts
        // nothing until that dialog's button is pressed.
        FirebaseBackupSettings activity = Robolectric.buildActivity(FirebaseBackupSettings.class).setup().get();
        assertEquals(context.getString(R.string.tut_backup_dialog_msg), message());
        assertTrue(prefs.getBoolean("is_tut_backup", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        press();
        // Request code 1 is the picker's sign-in request; the second build gets it at once because
        // the first visit stored the flag.
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        activity = Robolectric.buildActivity(FirebaseBackupSettings.class).setup().get();
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void signInStoresTheAccountAndShowsTheLastBackup() throws Exception {
        FirebaseBackupSettings activity = open(false);
        // An existing backup file for u1 gives the backup preference a summary once the sign-in
        // has finished.
        new File(cloud.newFolder("backup", "u1"), "Clipboard_db").createNewFile();
        answer(activity, account(TOKEN));
        await(() -> activity.findPreference("pref_backup_data").getSummary() != null);
        assertTrue(prefs.getBoolean("IsLogin", false));
        assertEquals("u1", prefs.getString("userId", null));
        assertEquals("a@b.c", prefs.getString("userEmail", null));
        assertEquals("a@b.c", activity.findPreference("pref_account_data").getSummary());
    }

    @Test
    public void failedSignInClosesTheScreen() throws Exception {
        FirebaseBackupSettings activity = open(false);
        // A null reply is sent as RESULT_CANCELED, which the screen reports with a toast before it
        // closes.
        answer(activity, null);
        assertEquals(context.getString(R.string.toast_error_signin), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        FirebaseBackupSettings refused = open(false);
        answer(refused, account("not a token"));
        // The refused token fails asynchronously, so the toast is awaited rather than read at
        // once.
        await(() -> "Authentication failed.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refused.isFinishing());
        assertFalse(prefs.getBoolean("IsLogin", false));
    }

    @Test
    public void backupThenRestoreBringsTheRowsBack() throws Exception {
        fill();
        FirebaseBackupSettings activity = open(true);
        // Calls the click listener directly, so the backup runs without the preference list being
        // drawn.
        click(activity, "pref_backup_data");
        await(() -> context.getString(R.string.toast_done_create_data).equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(activity.findPreference("pref_backup_data").getSummary());
        // Deleting both databases proves that the rows checked after the restore come from the
        // backup, not from what fill left.
        clear();

        click(activity, "pref_restore_data");
        await(() -> context.getString(R.string.toast_done_restore_data).equals(ShadowToast.getTextOfLatestToast()));
        assertRowsBack();
    }

    @Test
    public void restoreWithoutBackupShowsTheError() throws Exception {
        FirebaseBackupSettings activity = open(true);
        click(activity, "pref_restore_data");
        await(() -> context.getString(R.string.toast_error_restore_data).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void driveRestoreDownloadsTheListedBackup() throws Exception {
        FirebaseBackupSettings activity = open(true);
        // With no backup yet, the Drive listing must end in the not-found dialog.
        driveSignIn(activity);
        await(() -> context.getString(R.string.drive_not_found_data_msg).equals(message()));

        fill();
        click(activity, "pref_backup_data");
        await(() -> context.getString(R.string.toast_done_create_data).equals(ShadowToast.getTextOfLatestToast()));
        clear();
        driveSignIn(activity);
        // After a backup the listing finds it, and pressing the dialog's button downloads and
        // restores it.
        await(() -> context.getString(R.string.drive_found_data_msg).equals(message()));
        press();
        await(() -> context.getString(R.string.toast_done_restore_data).equals(ShadowToast.getTextOfLatestToast()));
        assertRowsBack();
    }

    @Test
    public void driveRestoreWhoseDownloadFailsShowsTheError() throws Exception {
        File backup = new File(cloud.newFolder("backup", "u1"), "Clipboard_db");
        backup.createNewFile();
        FirebaseBackupSettings activity = open(true);
        driveSignIn(activity);
        await(() -> context.getString(R.string.drive_found_data_msg).equals(message()));
        // Removing the file after the listing but before the press makes the download fail.
        backup.delete();
        press();
        await(() -> context.getString(R.string.toast_error_restore_data).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signOutClearsTheLogin() {
        FirebaseBackupSettings activity = open(true);
        click(activity, "pref_account_signout");
        // Each default is the opposite of the expected value, so each assert passes only if
        // sign-out actually wrote that key.
        assertFalse(prefs.getBoolean("IsLogin", true));
        assertEquals("", prefs.getString("userId", null));
        assertEquals("", prefs.getString("userEmail", null));
        assertEquals(context.getString(R.string.toast_done_signout_account), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private FirebaseBackupSettings open(boolean loggedIn) {
        // is_tut_backup true skips the tutorial, and userId u1 matches the folder name under the
        // cloud root.
        prefs.edit().putBoolean("is_tut_backup", true).putBoolean("IsLogin", loggedIn)
                .putString("userId", loggedIn ? "u1" : "").putString("userEmail", loggedIn ? "a@b.c" : "").commit();
        FirebaseBackupSettings activity = Robolectric.buildActivity(FirebaseBackupSettings.class).setup().get();
        idle();
        return activity;
    }

    private void driveSignIn(FirebaseBackupSettings activity) {
        // The help menu item opens a dialog whose positive button starts the Drive sign-in as
        // request code 2, and that request must ask for the drive.appdata scope.
        shadowOf(activity).clickMenuItem(R.id.backup_help_menu);
        press();
        // peek leaves the request queued so that answer can still take it.
        ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(2, request.requestCode);
        assertTrue(request.intent.getStringArrayListExtra("scopes").contains("https://www.googleapis.com/auth/drive.appdata"));
        answer(activity, account(TOKEN));
    }

    private static Intent account(String token) {
        return new Intent().putExtra("authAccount", "a@b.c").putExtra("idToken", token);
    }

    private static void answer(Activity activity, Intent data) {
        // get removes the request from the shadow's queue, so each started request is answered
        // only once.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        idle();
    }

    private static void click(FirebaseBackupSettings activity, String key) {
        Preference preference = activity.findPreference(key);
        // Throws a NullPointerException when no preference has the key or the preference has no
        // click listener.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    private void fill() {
        ClipboardWord word = new ClipboardWord();
        word.text = "hello";
        // Writes one clipboard word and one shortcut row, the counts that assertRowsBack expects
        // after a restore.
        new ClipboardDbHelper(context).insertWord(word);
        ContentValues shortcut = new ContentValues();
        shortcut.put("_key", "brb");
        shortcut.put("_value", "be right back");
        ShortcutsDbHelper shortcuts = new ShortcutsDbHelper(context);
        shortcuts.getWritableDatabase().insert("tbl_shortcuts", null, shortcut);
        shortcuts.close();
    }

    private void clear() {
        context.deleteDatabase("Clipboard_db");
        context.deleteDatabase("shortcuts_db");
        // A fresh helper opened after the delete must see no words, confirming that the database
        // is gone.
        assertEquals(0, new ClipboardDbHelper(context).getAllWords().size());
    }

    private void assertRowsBack() {
        assertEquals("hello", new ClipboardDbHelper(context).getAllWords().get(0).text);
        assertEquals(1, new ShortcutsDbHelper(context).getAllShortcuts().size());
    }

    private static void press() {
        // The AppCompat AlertDialog stub extends android.app.AlertDialog, so dialogs built with it
        // are the ones ShadowAlertDialog tracks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String message() {
        // String.valueOf turns a missing message into the text null, so comparisons with it fail
        // instead of throwing.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 times with 10 ms sleeps, about ten seconds in all, idling the main
        // looper each time so that results posted from background threads get delivered.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails the test if the condition never came true within that limit.
        assertTrue(done.getAsBoolean());
    }
}
