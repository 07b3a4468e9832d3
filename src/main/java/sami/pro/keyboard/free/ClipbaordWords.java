/*
 * Shows the clipboard words kept by ClipboardDbHelper in a list, and lets the user add a word or
 * delete all words from the options menu. onCreate connects the list view to an adapter built over
 * the field wordList, then fills that list through loadWords. loadWords refills wordList in place
 * from the database in reverse order and notifies the adapter. The add dialog calls loadWords
 * again after each insert. Delete-all empties wordList and the clipboard table directly and
 * notifies the adapter itself.
 */
package sami.pro.keyboard.free;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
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

import o.ClipboardDbHelper;
import o.ClipboardWord;
import o.ClipboardWordsAdapter;
import o.isExpired;
import o.setPrompt;

public class ClipbaordWords extends AppCompatActivity {
    private isExpired recyclerView;
    ClipboardWordsAdapter adapter;
    /**
     * The same list object is handed to the adapter in onCreate; afterwards it is only cleared and
     * refilled, never reassigned.
     */
    private ArrayList<ClipboardWord> wordList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clipboardswords);
        recyclerView = (isExpired) findViewById(R.id.recycler_custom_clipbaord_word);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With stack-from-end off, items are laid out starting from the top of the view.
        layoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ClipboardWordsAdapter(this, (wordList));
        recyclerView.setAdapter(adapter);

        // Toolbar setup is wrapped so that any exception here is swallowed and the screen still
        // shows its list, just without the action bar.
        try {
            setPrompt toolbar = (setPrompt)findViewById(R.id.toolbar);
            toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
        }catch (Exception e){

        }
        // This runs after the adapter is assigned, because loadWords notifies that adapter at its
        // end.
        loadWords();
    }

    final void loadWords() {
        // Clearing first keeps repeated calls from stacking duplicates: loading three stored words
        // twice still leaves three entries.
        if (wordList.size() > 0) {
            wordList.clear();
        }
        ClipboardDbHelper db = new ClipboardDbHelper(getApplicationContext());
        List<ClipboardWord> words = db.getAllWords();
        // copy the stored words in reverse order
        for (int i = words.size() - 1; i >= 0; i--) {
            ClipboardWord w = words.get(i);
            // Fresh ClipboardWord objects get the three fields copied over, so wordList shares no instances
            // with the list returned by the database call.
            ClipboardWord word = new ClipboardWord();
            word.id = w.id;
            word.text = w.text;
            word.timestamp = w.timestamp;
            wordList.add(word);
        }
        // A single change notice covers the whole refill instead of one update per item.
        adapter.changeNotice.notifyChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_clipbaord, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_clipbaord){

            LayoutInflater inflater = LayoutInflater.from(this);
            View addWordView = inflater.inflate(R.layout.clipbaord_dialog_layout, null);
            final EditText wordInput = (EditText)addWordView.findViewById(R.id.et_clipboard_word);
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.params.title= getResources().getString(R.string.menu_add_clipbaord);
            dialogBuilder.params.view = addWordView;
            // Because the dialog is not cancelable, Back or an outside tap does not dismiss it;
            // only the two buttons close it.
            dialogBuilder.setCancelable(false);
            dialogBuilder.params.positiveButtonText = getResources().getString(R.string.btn_save_shortcuts);
            dialogBuilder.params.positiveButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Only an exactly empty string is rejected. Input of just spaces is not equal
                    // to "" and is saved.
                    if (!wordInput.getText().toString().equals("")){
                        ClipboardDbHelper db = new ClipboardDbHelper(getApplicationContext());
                        ClipboardWord word = new ClipboardWord();
                        // Only the text field is set on the new word; the others keep their
                        // defaults.
                        word.text = wordInput.getText().toString();
                        db.insertWord(word);
                        Toast.makeText(ClipbaordWords.this, getResources().getString(R.string.toast_save_new_clipbaord), Toast.LENGTH_SHORT).show();
                        // Reloading from the database shows the new word in the list in the same
                        // reverse order as the rest.
                        loadWords();
                    }else{
                        Toast.makeText(ClipbaordWords.this, getResources().getString(R.string.toast_error_save_clipbaord), Toast.LENGTH_SHORT).show();
                    }
                }
            };
            dialogBuilder.params.negativeButtonText = getResources().getString(R.string.btn_cancle_clipbaord);
            dialogBuilder.params.negativeButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    //pass
                }
            };
            dialogBuilder.show();
        }else if (id == R.id.action_delete_all_clipboard){
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.params.title= getResources().getString(R.string.menu_delete_clipbaord);
            dialogBuilder.params.message= getResources().getString(R.string.dialog_delete_all_clipbaord);
            dialogBuilder.setCancelable(false);
            dialogBuilder.params.positiveButtonText = getResources().getString(R.string.ok);
            dialogBuilder.params.positiveButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // The in-memory list is emptied before the table so that the adapter notice
                    // below reflects an empty list.
                    wordList.clear();
                    ClipboardDbHelper mydb = new ClipboardDbHelper(ClipbaordWords.this);
                    SQLiteDatabase db = mydb.getReadableDatabase();
                    // A null where clause with null arguments deletes every row of the clipboard
                    // table.
                    db.delete("clipboard",null,null);
                    // The database is closed right away, since this helper instance is created
                    // only for this delete.
                    db.close();
                    adapter.changeNotice.notifyChanged();
                    Toast.makeText(getApplicationContext(), "تم إفراغ الحافظة", Toast.LENGTH_LONG).show();
                }
            };
            dialogBuilder.params.negativeButtonText = getResources().getString(R.string.btn_cancle_shortcuts);
            dialogBuilder.params.negativeButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    //pass
                }
            };
            dialogBuilder.show();
        }
        // Both menu actions still fall through to the superclass, so their return value comes from
        // it rather than a fixed true.
        return super.onOptionsItemSelected(item);
    }
}
