/*
 * Lists word shortcuts kept in a SQLite table and lets the user add new ones through a dialog.
 * onCreate wires the list to an adapter that shares shortcutList, fills it with loadShortcuts, and
 * shows a help dialog the first time only, tracked by a preference flag. A save from the add
 * dialog writes a row to tbl_shortcuts and calls loadShortcuts again, which rebuilds the shared
 * list newest first and notifies the adapter. The help dialog can also be opened from the menu.
 */
package sami.pro.keyboard.free;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import o.Shortcut;
import o.ShortcutsAdapter;
import o.ShortcutsDbHelper;
import o.isExpired;
import o.setPrompt;

public class ShortcutsWord extends AppCompatActivity {
    private isExpired recyclerView;
    private ShortcutsAdapter adapter;
    /**
     * Backing list given to the adapter; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same object.
     */
    private ArrayList<Shortcut> shortcutList;

    private SharedPreferences prefs;

    public ShortcutsWord() {
        // Created here so it exists before onCreate hands it to the adapter.
        shortcutList = new ArrayList<>();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.shortcutsword);

        recyclerView = (isExpired) findViewById(R.id.recycler_custom_short_word);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter must exist before loadShortcuts, which calls its change notice.
        adapter = new ShortcutsAdapter(this, shortcutList);
        recyclerView.setAdapter(adapter);

        loadShortcuts();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Any failure while showing the toolbar is swallowed, so the screen still opens without
        // it.
        try{
            ((setPrompt) findViewById(R.id.toolbar)).setVisibility(View.VISIBLE);
            setSupportActionBar(((setPrompt) findViewById(R.id.toolbar)));
        }catch(Exception e){

        }

        // is_help_shortcut starts false, so the dialog shows on the first visit; the flag is then
        // set to true, and later visits skip it.
        if (!prefs.getBoolean("is_help_shortcut", false)) {
            showHelpDialog();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("is_help_shortcut", true);
            editor.apply();
        }
    }

    /**
     * Reloads all stored shortcuts into shortcutList in reverse order, then tells the adapter the
     * data changed.
     */
    final void loadShortcuts() {
        if (shortcutList.size() > 0) {
            // Clearing first keeps a reload from adding every shortcut a second time.
            shortcutList.clear();
        }

        ShortcutsDbHelper dbHelper = new ShortcutsDbHelper(this);
        List storedShortcuts = dbHelper.getAllShortcuts();

        // reverse the list order in order to get the last added shortcut first
        for (int i = storedShortcuts.size() - 1; i >= 0; i--) {
            Shortcut shortcut = (Shortcut) storedShortcuts.get(i);

            // Each entry is copied into a new Shortcut with the same id, key and replacement.
            Shortcut tempShortcut = new Shortcut();
            tempShortcut.id = shortcut.id;
            tempShortcut.key = shortcut.key;
            tempShortcut.replacement = shortcut.replacement;

            shortcutList.add(tempShortcut);
        }

        // Without this notice the list on screen would not show the reloaded entries.
        adapter.changeNotice.notifyChanged();
    }

    private void showHelpDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView = layoutInflater.inflate(R.layout.shortcut_dialog_layout, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.params.title = getResources().getString(R.string.dialog_title_help_shortcuts);
        dialogBuilder.params.message = getResources().getString(R.string.dialog_help_shortcuts);
        // Not cancelable, so only the OK button closes the dialog.
        dialogBuilder.setCancelable(false);

        String ok = getResources().getString(R.string.ok);

        DialogInterface.OnClickListener clickCancel = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }

        };

        dialogBuilder.params.positiveButtonText = ok;
        dialogBuilder.params.positiveButtonListener = clickCancel;
        dialogBuilder.show();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shortcut, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The add dialog collects a shortcut word and its replacement text.
        if (id == R.id.action_add_shortcut) {

            // custom dialog
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            final View dialogView = layoutInflater.inflate(R.layout.shortcut_dialog_layout, null);

            final EditText shortcutWord = (EditText) dialogView.findViewById(R.id.et_shortcut_word);
            final EditText replaceWord = (EditText) dialogView.findViewById(R.id.et_replace_word);

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder.params.title = getResources().getString(R.string.menu_add_shortcuts);
            dialogBuilder.params.view = dialogView;
            dialogBuilder.setCancelable(false);

            String save = getResources().getString(R.string.btn_save_shortcuts);

            DialogInterface.OnClickListener clickSave;
            clickSave = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The row is saved only when both fields are non-empty; text of only spaces is
                    // not equal to "" and still passes.
                    if (!replaceWord.getText().toString().equals("") && !shortcutWord.getText().toString().equals("")) {
                        ShortcutsDbHelper dbHelper = new ShortcutsDbHelper(ShortcutsWord.this);
                        Shortcut shortcutObject = new Shortcut();
                        shortcutObject.key = shortcutWord.getText().toString();
                        shortcutObject.replacement = replaceWord.getText().toString();

                        SQLiteDatabase db = dbHelper.getWritableDatabase();

                        ContentValues values = new ContentValues();
                        // The id comes from a new Shortcut that was never given one, so it holds
                        // that class's default.
                        values.put("_id", shortcutObject.id);
                        values.put("_key", shortcutObject.key);
                        values.put("_value", shortcutObject.replacement);

                        // Inserting Row
                        db.insert("tbl_shortcuts", null, values);

                        // The database is closed right after the single insert; each save opens a
                        // new helper.
                        db.close();

                        // The toast appears after the insert call, whatever that call returns.
                        Toast.makeText(ShortcutsWord.this, getResources().getString(R.string.toast_save_new_shortcuts), Toast.LENGTH_SHORT).show();

                        // reload the list to add the added shortcut to it
                        loadShortcuts();
                    } else {
                        // An empty field closes the dialog without saving and shows an error
                        // toast.
                        Toast.makeText(ShortcutsWord.this, getResources().getString(R.string.toast_error_save_shortcuts), Toast.LENGTH_SHORT).show();
                    }
                }
            };

            String cancel = getResources().getString(R.string.btn_cancle_shortcuts);

            DialogInterface.OnClickListener clickCancel = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // do nothing
                }

            };

            dialogBuilder.params.positiveButtonText = save;
            dialogBuilder.params.positiveButtonListener = clickSave;
            dialogBuilder.params.negativeButtonText = cancel;
            dialogBuilder.params.negativeButtonListener = clickCancel;
            dialogBuilder.show();
        } else if (id == R.id.action_help_shortcut) {
            showHelpDialog();
        }

        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }
}
