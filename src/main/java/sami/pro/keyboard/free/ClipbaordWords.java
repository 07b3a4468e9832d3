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

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import o.FD;
import o.FH;
import o.HV;
import o.Keep;
import o.PlaybackStateCompat;
import o.isExpired;
import o.setPrompt;

/**
 * Lists the saved clipboard words, and lets the user add a word or clear them all from the menu.
 */
public class ClipbaordWords extends Keep {
    private isExpired recyclerView;
    HV adapter;
    private ArrayList<FH> wordList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clipboardswords);
        recyclerView = (isExpired) findViewById(R.id.recycler_custom_clipbaord_word);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager((byte) 0);
        mLayoutManager.read(false);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new HV(this, (wordList));
        recyclerView.setAdapter(adapter);

        // Any exception while setting up the toolbar is ignored, so the word list still loads.
        try {
            setPrompt toolbar = (setPrompt)findViewById(R.id.toolbar);
            toolbar.setVisibility(View.VISIBLE);
            RemoteActionCompatParcelizer(toolbar);
        }catch (Exception e){

        }
        loadWords();
    }

    /**
     * Rebuilds wordList from the database on every call, including after each save. The adapter
     * was built around this same list instance, so it is cleared and refilled, never replaced.
     * Clearing first keeps repeated calls from duplicating entries.
     */
    final void loadWords() {
        if (wordList.size() > 0) {
            wordList.clear();
        }
        FD db = new FD(getApplicationContext());
        List<FH> words = db.IconCompatParcelizer();
        // copy the stored words in reverse order
        for (int i = words.size() - 1; i >= 0; i--) {
            FH w = words.get(i);
            // Fresh FH objects get the three fields copied over, so wordList shares no instances
            // with the list returned by the database call.
            FH word = new FH();
            word.write = w.write;
            word.read = w.read;
            word.MediaBrowserCompat$CustomActionResultReceiver = w.MediaBrowserCompat$CustomActionResultReceiver;
            wordList.add(word);
        }
        adapter.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_clipbaord, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_clipbaord){

            LayoutInflater inflater = LayoutInflater.from(this);
            View addWordView = inflater.inflate(R.layout.clipbaord_dialog_layout, null);
            final EditText wordInput = (EditText)addWordView.findViewById(R.id.et_clipboard_word);
            final PlaybackStateCompat.RemoteActionCompatParcelizer dialogBuilder = new PlaybackStateCompat.RemoteActionCompatParcelizer(this);
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver= getResources().getString(R.string.menu_add_clipbaord);
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.PlaybackStateCompat = addWordView;
            dialogBuilder.IconCompatParcelizer();
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$MediaItem = getResources().getString(R.string.btn_save_shortcuts);
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaMetadataCompat = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Only an exact empty string is rejected; input made only of spaces is saved
                    // as a word.
                    if (!wordInput.getText().toString().equals("")){
                        FD db = new FD(getApplicationContext());
                        FH word = new FH();
                        // Only the read field is set on the new word; the others keep their
                        // defaults.
                        word.read = wordInput.getText().toString();
                        db.RemoteActionCompatParcelizer(word);
                        Toast.makeText(ClipbaordWords.this, getResources().getString(R.string.toast_save_new_clipbaord), Toast.LENGTH_SHORT).show();
                        // Reloads from the database so the new entry appears in the same order as
                        // the stored ones.
                        loadWords();
                    }else{
                        Toast.makeText(ClipbaordWords.this, getResources().getString(R.string.toast_error_save_clipbaord), Toast.LENGTH_SHORT).show();
                    }
                }
            };
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$SearchResultReceiver = getResources().getString(R.string.btn_cancle_clipbaord);
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$ItemReceiver = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    //pass
                }
            };
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver();
        }else if (id == R.id.action_delete_all_clipboard){
            final PlaybackStateCompat.RemoteActionCompatParcelizer dialogBuilder = new PlaybackStateCompat.RemoteActionCompatParcelizer(this);
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver= getResources().getString(R.string.menu_delete_clipbaord);
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaDescriptionCompat= getResources().getString(R.string.dialog_delete_all_clipbaord);
            dialogBuilder.IconCompatParcelizer();
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$MediaItem = getResources().getString(R.string.ok);
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaMetadataCompat = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Empties both the shown list and the "clipboard" table; the null where-clause
                    // deletes every row.
                    wordList.clear();
                    FD mydb = new FD(ClipbaordWords.this);
                    SQLiteDatabase db = mydb.getReadableDatabase();
                    db.delete("clipboard",null,null);
                    db.close();
                    adapter.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer();
                    Toast.makeText(getApplicationContext(), "تم إفراغ الحافظة", Toast.LENGTH_LONG).show();
                }
            };
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$SearchResultReceiver = getResources().getString(R.string.btn_cancle_shortcuts);
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$ItemReceiver = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    //pass
                }
            };
            dialogBuilder.MediaBrowserCompat$CustomActionResultReceiver();
        }
        // Both menu actions fall through to the superclass result instead of returning true
        // themselves.
        return super.onOptionsItemSelected(item);
    }
}
