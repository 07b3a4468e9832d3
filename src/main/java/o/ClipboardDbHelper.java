/*
 * Stores clipboard words in one SQLite table and reads them back. Each method opens the database,
 * runs one query or insert, then closes it, so no connection is held between calls. SQLite fills
 * in the id, and the column default fills in the timestamp, so only the word text is ever written.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The clipboard words, kept in the "clipboard" table of Clipboard_db. */
public class ClipboardDbHelper extends SQLiteOpenHelper {

    public ClipboardDbHelper(Context context) {
        super(context, "Clipboard_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // CURRENT_TIMESTAMP stores SQLite's current UTC time as text, which getAllWords reads back
        // unchanged into ClipboardWord.timestamp.
        db.execSQL("CREATE TABLE clipboard (id INTEGER PRIMARY KEY, word TEXT, timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every stored word, oldest first. */
    public List<ClipboardWord> getAllWords() {
        List<ClipboardWord> words = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Ordering by id follows insertion order as long as ids are left to SQLite; an empty table
        // leaves the loop unentered and returns an empty list.
        Cursor cursor = db.query("clipboard", new String[]{"id", "word", "timestamp"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            ClipboardWord word = new ClipboardWord();
            // Column indexes 0, 1 and 2 follow the order of the projection above, so the two must
            // change together.
            word.id = cursor.getInt(0);
            word.text = cursor.getString(1);
            word.timestamp = cursor.getString(2);
            words.add(word);
        }
        cursor.close();
        db.close();
        return words;
    }

    public void insertWord(ClipboardWord word) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("word", word.text);
        // word.id and word.timestamp are not written, so whatever the caller set in them is
        // ignored and SQLite assigns both.
        db.insert("clipboard", null, values);
        db.close();
    }
}
