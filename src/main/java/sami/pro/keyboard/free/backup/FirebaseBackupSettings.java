/*
 * Runs a settings screen that backs up and restores two local SQLite databases, Clipboard_db and
 * shortcuts_db, either through a cloud storage bucket under a per-user folder or through Drive
 * app-data files. onCreate builds the sign-in options and the storage root, then takes one of
 * three paths: a first-visit tutorial, an account sign-in, or an immediate metadata lookup for a
 * user already logged in. Asynchronous work reports back through listener objects to the public
 * static methods at the bottom, which take the activity as their first argument and read or change
 * its private fields. The state they share is loadingDialog, userId, driveService and the two
 * Drive file ids. The Drive download methods need connectDrive and onFileListReceived to have run
 * first.
 */
package sami.pro.keyboard.free.backup;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o.AK;
import o.AZ;
import o.AccountPickerClickListener;
import o.AeadWrapper$WrappedAead;
import o.AesCtrKeyManager$2;
import o.Ak;
import o.Al;
import o.Aq;
import o.Ar;
import o.As;
import o.Aw;
import o.BackupClickListener;
import o.BackupMetadataFailureListener;
import o.BackupMetadataListener;
import o.ClipboardBackedUpListener;
import o.ClipboardBackupFailureListener;
import o.ClipboardRestoredListener;
import o.DownloadDriveFileCallable;
import o.DriveClipboardRestoredListener;
import o.DriveFileListListener;
import o.DriveServiceHelper;
import o.DriveShortcutsRestoreFailureListener;
import o.DriveShortcutsRestoredListener;
import o.DriveSignInClickListener;
import o.DriveSignInFailureListener;
import o.DriveSignInListener;
import o.FirebaseSignInListener;
import o.HelpCancelClickListener;
import o.KmsEnvelopeAead;
import o.KmsEnvelopeAeadKeyManager$2;
import o.ListDriveFilesCallable;
import o.NoBackupOkClickListener;
import o.RestoreClickListener;
import o.RestoreErrorListener;
import o.RestoreFromDriveClickListener;
import o.RestoreOfferCancelClickListener;
import o.ShortcutsBackedUpListener;
import o.ShortcutsBackupFailureListener;
import o.ShortcutsRestoreFailureListener;
import o.ShortcutsRestoredListener;
import o.SignOutClickListener;
import o.chaCha20Poly1305Template;
import o.getKeySize;
import o.getPrimitives;
import o.newEncryptingStream;
import o.publicKeyManagerClassOrNull;
import o.qA;
import o.qB;
import o.qZ;
import o.qy;
import o.sO;
import o.sc;
import o.setCompatElevationResource;
import o.tD;
import o.tF;
import o.tH;
import o.tc;
import o.uu;

import sami.pro.keyboard.free.R;

/**
 * The interface contributes one callback, MediaBrowserCompat$CustomActionResultReceiver, and its
 * override in this class is empty.
 */
public class FirebaseBackupSettings extends PreferenceActivity implements KmsEnvelopeAead.RemoteActionCompatParcelizer {
    private static final String TAG = "FirebaseBackupSettings";
    /**
     * onActivityResult sends results for this code into the account sign-in whose ID token is
     * handed to FirebaseAuth.
     */
    private static final int RC_SIGN_IN = 1;
    /**
     * Results for this code come from the Drive sign-in that startDriveSignIn launches with the
     * app-data scope, and they end in DriveSignInListener or DriveSignInFailureListener.
     */
    private static final int REQUEST_CODE_SIGN_IN = 2;

    private Ak storage;
    private Aq storageRoot;
    /**
     * Read from preferences in onCreate, where it defaults to an empty string, and replaced in
     * onSignInComplete before any metadata lookup uses it.
     */
    private String userId;
    private FirebaseAuth firebaseAuth;
    private boolean isLoggedIn;
    private String userEmail;
    /**
     * Each showLoading call replaces this reference, so the dismiss helpers can only close the
     * most recent loading dialog.
     */
    private AlertDialog loadingDialog;
    private AlertDialog messageDialog;
    private PreferenceScreen signOutPref;
    private SharedPreferences prefs;
    /**
     * Stays null until connectDrive assigns it, and both downloadShortcutsDb and
     * restoreClipboardDb dereference it.
     */
    private DriveServiceHelper driveService;
    private KmsEnvelopeAead googleApiClient;

    private PreferenceScreen backupPref;
    private PreferenceScreen restorePref;
    private PreferenceScreen accountPref;

    /**
     * An empty string means no matching Drive file; onFileListReceived sets both ids, and
     * showMessageDialog, restoreClipboardDb and restoreShortcuts test them.
     */
    private String clipboardDbFileId = "";
    private String shortcutsDbFileId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four keys below must exist in prefs_backup, because findPreference returns null for
        // a missing key and the listener calls that follow would then throw.
        addPreferencesFromResource(R.xml.prefs_backup);

        backupPref = (PreferenceScreen) findPreference("pref_backup_data");
        restorePref = (PreferenceScreen) findPreference("pref_restore_data");
        accountPref = (PreferenceScreen) findPreference("pref_account_data");
        signOutPref = (PreferenceScreen) findPreference("pref_account_signout");

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // This stays false until the tutorial branch below writes true, so the tutorial dialog
        // appears on the first visit only.
        boolean isTutBackupShown = prefs.getBoolean("is_tut_backup", false);

        // Configure Google Sign-In
        GoogleSignInOptions.RemoteActionCompatParcelizer gsoBuilder = new GoogleSignInOptions.RemoteActionCompatParcelizer(GoogleSignInOptions.read);
        String serverClientId = getString(R.string.default_web_client_id);
        gsoBuilder.MediaBrowserCompat$CustomActionResultReceiver = true;
        // The web client id has to be non-empty, and it has to match any id the builder already
        // holds; supplying the same id again is accepted.
        if (TextUtils.isEmpty(serverClientId)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if (gsoBuilder.read != null && !gsoBuilder.read.equals(serverClientId)) {
            throw new IllegalArgumentException("two different server client ids provided");
        }
        gsoBuilder.read = serverClientId;
        gsoBuilder.RemoteActionCompatParcelizer.add(GoogleSignInOptions.write);
        GoogleSignInOptions gso = gsoBuilder.read();

        KmsEnvelopeAead.write builder = new KmsEnvelopeAead.write(this);
        chaCha20Poly1305Template api = getPrimitives.MediaBrowserCompat$CustomActionResultReceiver;
        // The API constant is checked before it becomes the map key at the next put.
        if (api == null) {
            throw new NullPointerException("Api must not be null");
        }
        builder.RemoteActionCompatParcelizer.put(api, gso);

        // The scopes implied by these options go into both of the builder's scope sets, so the
        // built client carries them.
        List<Scope> impliedScopes = api.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer(gso);
        builder.write.addAll(impliedScopes);
        builder.MediaBrowserCompat$CustomActionResultReceiver.addAll(impliedScopes);

        googleApiClient = builder.MediaBrowserCompat$CustomActionResultReceiver();

        // Initialize Firebase
        storage = Ak.write();
        // The bucket name is required; an empty value stops onCreate with IllegalStateException
        // before any storage path can be built.
        if (TextUtils.isEmpty(storage.RemoteActionCompatParcelizer)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri bucketUri = new Uri.Builder().scheme("gs").authority(storage.RemoteActionCompatParcelizer).path("/").build();
        if (bucketUri == null) {
            throw new NullPointerException("uri must not be null");
        }
        String bucketName = storage.RemoteActionCompatParcelizer;
        // The authority is compared with the configured bucket name ignoring case, and a mismatch
        // throws before storageRoot is created.
        if (!TextUtils.isEmpty(bucketName) && !bucketUri.getAuthority().equalsIgnoreCase(bucketName)) {
            throw new IllegalArgumentException("The supplied bucketname does not match the storage bucket of the current instance.");
        }
        storageRoot = new Aq(bucketUri, storage);
        firebaseAuth = FirebaseAuth.getInstance();

        googleApiClient.read();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Login state lives in default preferences under IsLogin, userId and userEmail;
        // onSignInComplete fills these keys and signOutAccount clears them.
        isLoggedIn = pref.getBoolean("IsLogin", false);
        userId = pref.getString("userId", "");
        userEmail = pref.getString("userEmail", "");

        backupPref.setOnPreferenceClickListener(new BackupClickListener(this));
        restorePref.setOnPreferenceClickListener(new RestoreClickListener(this));
        signOutPref.setOnPreferenceClickListener(new SignOutClickListener(this));

        // The flag is written right after the tutorial is built, even when isFinishing stops the
        // dialog from showing, so a later visit falls through to the sign-in or metadata branch.
        if (!isTutBackupShown) {
            AlertDialog.Builder tutorialDialogBuilder = new AlertDialog.Builder(FirebaseBackupSettings.this);
            tutorialDialogBuilder.setTitle(getResources().getString(R.string.backup_title));
            tutorialDialogBuilder.setMessage(getResources().getString(R.string.tut_backup_dialog_msg));
            tutorialDialogBuilder.setCancelable(false);
            // The tutorial's only way out is OK, because the dialog is not cancelable, and OK
            // hands control to AccountPickerClickListener.
            tutorialDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new AccountPickerClickListener(FirebaseBackupSettings.this));

            AlertDialog alertDialog = tutorialDialogBuilder.create();
            // Showing a dialog on an activity that is already finishing can be rejected by the
            // window manager, so the show is skipped in that case.
            if (!isFinishing()) {
                alertDialog.show();
            }

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("is_tut_backup", true);
            editor.apply();
        } else {
            // A user who is not logged in gets the account sign-in under RC_SIGN_IN. A user who is
            // logged in sees the stored email and a silent metadata refresh, since load is true
            // and no toast follows.
            if (!isLoggedIn) {
                showLoading("");
                Intent signInIntent = getPrimitives.read.MediaBrowserCompat$CustomActionResultReceiver(googleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
            } else {
                showLoading("");
                accountPref.setSummary(userEmail);
                loadBackupFiles(true);
            }
        }
    }

    /**
     * Uploads Clipboard_db when it exists and otherwise shortcuts_db; with neither file present it
     * only closes the loading dialog. It returns true on every path, so the preference click
     * counts as handled.
     */
    private boolean backupData() {
        showLoading(getResources().getString(R.string.toast_loading_create_data));

        File clipboardDb = getDatabasePath("Clipboard_db");
        // getDatabasePath returns a path whether or not the file exists, so this exists check is
        // what picks the branch.
        if (!clipboardDb.exists()) {
            clipboardDb = null;
        }
        if (clipboardDb != null) {
            As.IconCompatParcelizer metadataBuilder = new As.IconCompatParcelizer();
            metadataBuilder.RemoteActionCompatParcelizer.IconCompatParcelizer = new As.CustomActionResultReceiver<>("application/x-sqlite3", true);
            As metadata = new As(metadataBuilder.RemoteActionCompatParcelizer, metadataBuilder.IconCompatParcelizer);
            // The object name is the file's own name, so the upload lands at <userId>/Clipboard_db
            // and carries the SQLite content type set above.
            storageRoot.RemoteActionCompatParcelizer(userId).RemoteActionCompatParcelizer(clipboardDb.getName()).IconCompatParcelizer(Uri.fromFile(clipboardDb), metadata)
                    .RemoteActionCompatParcelizer(new ClipboardBackedUpListener(this))
                    .IconCompatParcelizer(new ClipboardBackupFailureListener(this));
        } else {
            File shortcutDb = getDatabasePath("shortcuts_db");
            if (!shortcutDb.exists()) {
                shortcutDb = null;
            }
            if (shortcutDb != null) {
                uploadFile(shortcutDb);
            } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
        return true;
    }

    /**
     * Downloads <userId>/Clipboard_db over the local database file, and ClipboardRestoredListener
     * or RestoreErrorListener receives the outcome. It returns true on both branches.
     */
    private boolean restoreData() {
        showLoading(getResources().getString(R.string.toast_loading_restart_data));

        if (userId != null) {
            Aq fileRef = storageRoot.RemoteActionCompatParcelizer(userId).RemoteActionCompatParcelizer("Clipboard_db");
            // The destination is built from dataDir plus /databases/, so with a dataDir of /d it
            // becomes /d/databases/Clipboard_db, the same name backupData uploads.
            Uri clipboardDbUri = Uri.fromFile(new File(getApplicationInfo().dataDir + "/databases/Clipboard_db"));

            Aw downloadTask = new Al(fileRef, clipboardDbUri);
            downloadTask.RatingCompat();
            downloadTask.RemoteActionCompatParcelizer(new ClipboardRestoredListener(this))
                    .IconCompatParcelizer(new RestoreErrorListener(this));
            return true;
        }
        return true;
    }

    /**
     * Performs the same upload as the clipboard branch of backupData, but reports to the shortcuts
     * listeners; backupData and backupShortcuts both call it with shortcuts_db.
     */
    private void uploadFile(File file) {
        As.IconCompatParcelizer metadataBuilder = new As.IconCompatParcelizer();
        metadataBuilder.RemoteActionCompatParcelizer.IconCompatParcelizer = new As.CustomActionResultReceiver<>("application/x-sqlite3", true);
        As metadata = new As(metadataBuilder.RemoteActionCompatParcelizer, metadataBuilder.IconCompatParcelizer);
        storageRoot.RemoteActionCompatParcelizer(userId).RemoteActionCompatParcelizer(file.getName()).IconCompatParcelizer(Uri.fromFile(file), metadata)
                .RemoteActionCompatParcelizer(new ShortcutsBackedUpListener(this))
                .IconCompatParcelizer(new ShortcutsBackupFailureListener(this));
    }

    /**
     * Looks up userId/Clipboard_db, and the result arrives through task. load is passed unchanged
     * to both BackupMetadataListener and BackupMetadataFailureListener.
     */
    private void loadBackupFiles(final boolean load) {
        Aq clipboardFile = storageRoot.RemoteActionCompatParcelizer(userId).RemoteActionCompatParcelizer("Clipboard_db");
        // The listeners are attached to this task's IconCompatParcelizer member, and the job
        // queued on the scheduler is constructed with the same task.
        qy<Uri> task = new qy<>();
        AK scheduler = AK.MediaBrowserCompat$CustomActionResultReceiver();
        scheduler.MediaBrowserCompat$CustomActionResultReceiver(new Ar(clipboardFile, task));

        task.IconCompatParcelizer
                .MediaBrowserCompat$CustomActionResultReceiver(new BackupMetadataListener(this, load))
                .write(new BackupMetadataFailureListener(this, load));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // On success the summary shows the account value that connectDrive also uses as the
            // account name. The ID token is wrapped in a credential whose second argument is null,
            // and FirebaseSignInListener is tied to this activity.
            getKeySize result = getPrimitives.read.IconCompatParcelizer(data);
            if (result.MediaBrowserCompat$CustomActionResultReceiver()) {
                GoogleSignInAccount account = result.read;
                accountPref.setSummary(account.write_4);
                String idToken = account.IconCompatParcelizer;
                uu credential = new uu(idToken, null);

                firebaseAuth.write(credential).IconCompatParcelizer(this, new FirebaseSignInListener(this));
            } else {
                // A failed or cancelled sign-in closes the screen instead of retrying.
                finish();
                Toast.makeText(this, getResources().getString(R.string.toast_error_signin), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CODE_SIGN_IN) {
            getKeySize signInResult = newEncryptingStream.read(data);
            qZ taskResult;
            // A null result and a bad status both become a failed qZ. Success needs both an OK
            // status and a non-null account. Both outcomes end in DriveSignInListener or
            // DriveSignInFailureListener.
            if (signInResult == null) {
                Status status = Status.IconCompatParcelizer_3;
                // A check on the status chooses which exception type wraps it, and either one
                // fails the task through the same read call.
                setCompatElevationResource.write exception = status.MediaBrowserCompat$CustomActionResultReceiver()?new KmsEnvelopeAeadKeyManager$2(status):new setCompatElevationResource.write(status);
                taskResult = new qZ<>();
                taskResult.read(exception);
            } else {
                GoogleSignInAccount account = signInResult.read;
                if (signInResult.write().RemoteActionCompatParcelizer() && account != null) {
                    taskResult = new qZ<>();
                    taskResult.MediaBrowserCompat$CustomActionResultReceiver(account);
                } else {
                    Status status = signInResult.write();
                    setCompatElevationResource.write exception = status.MediaBrowserCompat$CustomActionResultReceiver()?new KmsEnvelopeAeadKeyManager$2(status):new setCompatElevationResource.write(status);
                    taskResult = new qZ<>();
                    taskResult.read(exception);
                }
            }
            taskResult.MediaBrowserCompat$CustomActionResultReceiver(new DriveSignInListener(this))
                    .write(new DriveSignInFailureListener(this));
        }
    }

    /**
     * The dialog is not cancelable, so it stays up until one of the dismiss helpers closes it.
     */
    private void showLoading(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(params);
        progressBar.setIndeterminate(true);
        LinearLayout root = new LinearLayout(this);
        root.addView(progressBar);
        // The top padding is 50 only when text is null; onCreate and startAccountPicker pass an
        // empty string, so their top padding is 0.
        root.setPadding(50, text == null ? 50 : 0, 50, 0);
        builder.setCancelable(false).setTitle("Loading").setMessage(text).setView(root);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_backup, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Help opens showMessageDialog with id 1, which offers a Drive sign-in button and a cancel
        // button.
        if (itemId == R.id.backup_help_menu) {
            showMessageDialog(getString(R.string.drive_restore_data_msg), 1);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The interface requires this callback, and the empty body ignores the result it receives.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(AesCtrKeyManager$2 connectionResult) {
    }

    /**
     * With id 0 the dialog is the restore offer that follows a Drive listing; any other id gives
     * the help dialog.
     */
    private void showMessageDialog(String message, int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(FirebaseBackupSettings.this);
        builder.setTitle(getResources().getString(R.string.backup_title));
        builder.setMessage(message);
        builder.setCancelable(false);
        if (id == 0) {
            // When both ids are empty the given message is replaced by the not-found text and only
            // OK is offered. For example, a clipboard id of x with no shortcuts id offers OK,
            // which restores, and Cancel.
            if (clipboardDbFileId.isEmpty() && shortcutsDbFileId.isEmpty()) {
                builder.setMessage(R.string.drive_not_found_data_msg);
                builder.setPositiveButton(getResources().getString(R.string.ok), new NoBackupOkClickListener(this));
            } else {
                builder.setPositiveButton(getResources().getString(R.string.ok), new RestoreFromDriveClickListener(this))
                        .setNegativeButton(getResources().getString(R.string.cancel), new RestoreOfferCancelClickListener(this));
            }
        } else {
            builder.setPositiveButton(getString(R.string.restore_data_title), new DriveSignInClickListener(this))
                    .setNegativeButton(getResources().getString(R.string.cancel), new HelpCancelClickListener(this));
        }
        messageDialog = builder.create();
        if (!isFinishing()) {
            messageDialog.show();
        }
    }

    /**
     * The download runs on the Drive helper's executor into dataDir/databases/shortcuts_db, using
     * the id that onFileListReceived stored. It needs connectDrive to have set driveService.
     */
    private void downloadShortcutsDb() {
        String destinationPath = getApplicationInfo().dataDir + "/databases/shortcuts_db";
        DriveServiceHelper service = driveService;
        String fileId = shortcutsDbFileId;
        qA.MediaBrowserCompat$CustomActionResultReceiver(service.executor, new DownloadDriveFileCallable(service, fileId, destinationPath))
                .MediaBrowserCompat$CustomActionResultReceiver(new DriveShortcutsRestoredListener(this))
                .write(new DriveShortcutsRestoreFailureListener(this));
    }

    /**
     * Clearing IsLogin, userId and userEmail makes the next onCreate past the tutorial start the
     * account sign-in again. The client call is made only when the check on googleApiClient
     * passes.
     */
    private boolean signOutAccount() {
        firebaseAuth.read();
        if (googleApiClient.MediaBrowserCompat$ItemReceiver()) {
            getPrimitives.read.RemoteActionCompatParcelizer(googleApiClient);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IsLogin", false);
        editor.putString("userId", "");
        editor.putString("userEmail", "");
        editor.apply();
        Toast.makeText(this, getResources().getString(R.string.toast_done_signout_account), Toast.LENGTH_SHORT).show();
        finish();
        return true;
    }

    /**
     * On failure it shows a toast and finishes. On success userId and userEmail are read from
     * firebaseAuth and saved, and they must be set before loadBackupFiles, which builds its path
     * from userId.
     */
    public static void onSignInComplete(FirebaseBackupSettings activity, qB task) {
        if (!task.write()) {
            Toast.makeText(activity, "Authentication failed.", Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        activity.userId = activity.firebaseAuth.write.read();
        activity.userEmail = activity.firebaseAuth.write.MediaBrowserCompat$SearchResultReceiver();
        String savedUserId = activity.userId;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IsLogin", true);
        editor.putString("userId", savedUserId);
        editor.putString("userEmail", activity.userEmail);
        editor.apply();
        activity.loadBackupFiles(true);
    }

    /**
     * loadingDialog is null until the first showLoading, and isShowing skips a dialog that is
     * already closed; every dismiss helper below repeats this guard.
     */
    public static void dismissLoadingDialog(FirebaseBackupSettings activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * Passing load as false makes the metadata callbacks show the backup-done toast.
     */
    public static void onBackupShortcutsDb(FirebaseBackupSettings activity) {
        Log.d(TAG, "BackupShortcutdDb");
        activity.loadBackupFiles(false);
    }

    /**
     * Success handler for a restore: it closes the loading dialog and shows the restore-done
     * toast.
     */
    public static void onRestoreSuccess(FirebaseBackupSettings activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        Toast.makeText(activity, activity.getString(R.string.toast_done_restore_data), Toast.LENGTH_SHORT).show();
    }

    /**
     * A null or empty list resets both ids and opens the not-found dialog. Otherwise names are
     * matched by substring with the clipboard name tested first, and a later match overwrites an
     * earlier one. Ids are not reset before the loop, so a name missing from this list keeps its
     * previous id.
     */
    public static void onFileListReceived(FirebaseBackupSettings activity, tH fileList) {
        if (fileList != null && fileList.size() > 0) {
            for (tF file : fileList.files) {
                if (file.name != null && !file.name.isEmpty()) {
                    // Given files Clipboard_db with id a and notes with id b, clipboardDbFileId
                    // becomes a and shortcutsDbFileId keeps its previous value.
                    if (file.name.contains("Clipboard_db")) {
                        activity.clipboardDbFileId = file.id;
                    } else if (file.name.contains("shortcuts_db")) {
                        activity.shortcutsDbFileId = file.id;
                    }
                }
            }
            activity.showMessageDialog(activity.getString(R.string.drive_found_data_msg), 0);
            return;
        }

        activity.shortcutsDbFileId = "";
        activity.clipboardDbFileId = "";
        activity.showMessageDialog(activity.getString(R.string.drive_not_found_data_msg), 0);
    }

    /**
     * Failure path: it closes the loading dialog and shows the restore-error toast.
     */
    public static void onRestoreError(FirebaseBackupSettings activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        Toast.makeText(activity, activity.getResources().getString(R.string.toast_error_restore_data), Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same guarded dismiss as dismissLoadingDialog.
     */
    public static void dismissLoadingDialogIfShowing(FirebaseBackupSettings activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * With a clipboard id, DriveClipboardRestoredListener goes on to the shortcuts once it is
     * downloaded, and RestoreErrorListener shows the restore error if it fails. Without one, the
     * code moves straight to the shortcuts download.
     */
    public static void restoreClipboardDb(FirebaseBackupSettings activity) {
        if (!activity.clipboardDbFileId.isEmpty()) {
            // The target path matches the Clipboard_db location that restoreData writes to.
            String destinationPath = activity.getApplicationInfo().dataDir + "/databases/Clipboard_db";
            DriveServiceHelper service = activity.driveService;
            String fileId = activity.clipboardDbFileId;
            qA.MediaBrowserCompat$CustomActionResultReceiver(service.executor, new DownloadDriveFileCallable(service, fileId, destinationPath))
                    .MediaBrowserCompat$CustomActionResultReceiver(new DriveClipboardRestoredListener(activity))
                    .write(new RestoreErrorListener(activity));
        } else {
            activity.downloadShortcutsDb();
        }
    }

    /**
     * Uses the same guarded dismiss as dismissLoadingDialog.
     */
    public static void dismissLoadingOnly(FirebaseBackupSettings activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * Refreshes the metadata with load false, so the backup-done toast appears.
     */
    public static void onBackupDone(FirebaseBackupSettings activity) {
        activity.loadBackupFiles(false);
    }

    /**
     * Logs the exception, closes the loading dialog and shows the restore-error toast.
     */
    public static void onSignInError(FirebaseBackupSettings activity, Exception e) {
        Log.e(TAG, "Unable to sign in.", e);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        Toast.makeText(activity, activity.getString(R.string.toast_error_restore_data), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a second set of sign-in options that adds the Drive app-data scope. extraScopes is
     * empty, so the addAll call contributes nothing.
     */
    public static void startDriveSignIn(FirebaseBackupSettings activity) {
        activity.showLoading(activity.getResources().getString(R.string.toast_loading_please_wait));
        GoogleSignInOptions.RemoteActionCompatParcelizer gsoBuilder = new GoogleSignInOptions.RemoteActionCompatParcelizer(GoogleSignInOptions.read);
        gsoBuilder.RemoteActionCompatParcelizer.add(GoogleSignInOptions.write);
        Scope drivAppData = new Scope("https://www.googleapis.com/auth/drive.appdata");
        Scope[] extraScopes = new Scope[0];
        gsoBuilder.RemoteActionCompatParcelizer.add(drivAppData);
        gsoBuilder.RemoteActionCompatParcelizer.addAll(Arrays.asList(extraScopes));
        GoogleSignInOptions gso = gsoBuilder.read();
        publicKeyManagerClassOrNull signInClient = new publicKeyManagerClassOrNull(activity, gso);
        Context context = signInClient.MediaBrowserCompat$ItemReceiver();
        int option = signInClient.MediaBrowserCompat$CustomActionResultReceiver();
        Intent signInIntent;
        // The sign-in implementation is mapped through a lookup table before choosing the intent
        switch (AeadWrapper$WrappedAead.read[option - 1]) {
            case 1:
                signInIntent = newEncryptingStream.write(context, signInClient.RemoteActionCompatParcelizer());
                break;
            case 2:
                signInIntent = newEncryptingStream.RemoteActionCompatParcelizer(context, signInClient.RemoteActionCompatParcelizer());
                break;
            default:
                signInIntent = newEncryptingStream.MediaBrowserCompat$CustomActionResultReceiver(context, signInClient.RemoteActionCompatParcelizer());
                break;
        }
        activity.startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
    }

    /**
     * Follows the same path as the not-logged-in branch of onCreate: a loading dialog, then the
     * account sign-in under RC_SIGN_IN.
     */
    public static void startAccountPicker(FirebaseBackupSettings activity) {
        activity.showLoading("");
        Intent signInIntent = getPrimitives.read.MediaBrowserCompat$CustomActionResultReceiver(activity.googleApiClient);
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Builds a Drive credential for the app-data scope and names the account from the sign-in
     * account, or uses null when that value is null. It stores the helper in driveService, which
     * the download methods need, then lists files in the background for DriveFileListListener; no
     * failure listener is attached.
     */
    public static void connectDrive(FirebaseBackupSettings activity, GoogleSignInAccount googleSignInAccount) {
        sc credential = sc.write(activity, Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
        Account account = googleSignInAccount.write_4 == null ? null : new Account(googleSignInAccount.write_4, "com.google");
        credential.read = account != null ? account.name : null;
        tD.IconCompatParcelizer driveBuilder = new tD.IconCompatParcelizer(new sO(), tc.RemoteActionCompatParcelizer(), credential);
        tD driveService = new tD(driveBuilder);
        activity.driveService = new DriveServiceHelper(driveService);

        qA.MediaBrowserCompat$CustomActionResultReceiver(activity.driveService.executor, new ListDriveFilesCallable(activity.driveService)).MediaBrowserCompat$CustomActionResultReceiver(new DriveFileListListener(activity));
    }

    /**
     * Uploads shortcuts_db when it exists; otherwise it goes straight to a metadata refresh with
     * load false, so the backup-done toast still appears.
     */
    public static void backupShortcuts(FirebaseBackupSettings activity) {
        File shortcutDb = activity.getDatabasePath("shortcuts_db");
        if (!shortcutDb.exists()) {
            shortcutDb = null;
        }
        if (shortcutDb != null) {
            activity.uploadFile(shortcutDb);
        } else {
            activity.loadBackupFiles(false);
        }
    }

    /**
     * Shows the metadata time as relative text against now, measured to the minute, so a time five
     * minutes ago reads as five minutes ago.
     */
    public static void onBackupMetadataReceived(FirebaseBackupSettings activity, boolean load, As metadata) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        activity.backupPref.setSummary(DateUtils.getRelativeTimeSpanString(
                AZ.IconCompatParcelizer(metadata.MediaBrowserCompat$ItemReceiver).longValue(),
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString());
        // The first load, with load true, stays silent; a refresh after a backup, with load false,
        // also shows the done toast.
        if (!load) {
            Toast.makeText(activity, activity.getResources().getString(R.string.toast_done_create_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the loading dialog and confirms a finished restore with a toast.
     */
    public static void onRestoreComplete(FirebaseBackupSettings activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        Toast.makeText(activity, activity.getResources().getString(R.string.toast_done_restore_data), Toast.LENGTH_SHORT).show();
    }

    /**
     * Downloads shortcuts only when onFileListReceived found an id; otherwise the restore ends
     * here with the success toast.
     */
    public static void restoreShortcuts(FirebaseBackupSettings activity) {
        if (!activity.shortcutsDbFileId.isEmpty()) {
            activity.downloadShortcutsDb();
        } else {
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
            Toast.makeText(activity, activity.getString(R.string.toast_done_restore_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plays the same role for shortcuts_db in storage as restoreData plays for Clipboard_db,
     * writing to dataDir/databases/shortcuts_db.
     */
    public static void restoreShortcutsFromStorage(FirebaseBackupSettings activity) {
        Aq fileRef = activity.storageRoot.RemoteActionCompatParcelizer(activity.userId).RemoteActionCompatParcelizer("shortcuts_db");
        Uri shortcutsDbUri = Uri.fromFile(new File(activity.getApplicationInfo().dataDir + "/databases/shortcuts_db"));

        Aw downloadTask = new Al(fileRef, shortcutsDbUri);
        downloadTask.RatingCompat();
        downloadTask.RemoteActionCompatParcelizer(new ShortcutsRestoredListener(activity))
                .IconCompatParcelizer(new ShortcutsRestoreFailureListener(activity));
    }

    /**
     * The backup summary is left unchanged, but with load false the done toast still appears,
     * exactly as it does on success.
     */
    public static void onBackupMetadataFailure(FirebaseBackupSettings activity, boolean load) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (!load) {
            Toast.makeText(activity, activity.getResources().getString(R.string.toast_done_create_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same guarded dismiss as dismissLoadingDialog.
     */
    public static void dismissLoadingForSignIn(FirebaseBackupSettings activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * Closes the loading dialog and shows the restore-done toast after the shortcuts arrive.
     */
    public static void onShortcutsRestored(FirebaseBackupSettings activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        Toast.makeText(activity, activity.getString(R.string.toast_done_restore_data), Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same guarded dismiss as dismissLoadingDialog.
     */
    public static void dismissLoadingDialogs(FirebaseBackupSettings activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * These static bridges give outside callers access to the private instance methods and return
     * their boolean results unchanged.
     */
    public static boolean restoreData(FirebaseBackupSettings activity) {
        return activity.restoreData();
    }

    public static boolean signOutAccount(FirebaseBackupSettings activity) {
        return activity.signOutAccount();
    }

    public static boolean backupData(FirebaseBackupSettings activity) {
        return activity.backupData();
    }
}
