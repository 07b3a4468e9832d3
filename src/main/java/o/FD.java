package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The clipboard words, kept in the "clipboard" table of Clipboard_db. */
public class FD extends SQLiteOpenHelper {

    public FD(Context context) {
        super(context, "Clipboard_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE clipboard (id INTEGER PRIMARY KEY, word TEXT, timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every stored word, oldest first. */
    public List<FH> IconCompatParcelizer() {
        List<FH> words = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("clipboard", new String[]{"id", "word", "timestamp"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            FH word = new FH();
            word.write = cursor.getInt(0);
            word.read = cursor.getString(1);
            word.MediaBrowserCompat$CustomActionResultReceiver = cursor.getString(2);
            words.add(word);
        }
        cursor.close();
        db.close();
        return words;
    }

    public void RemoteActionCompatParcelizer(FH word) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("word", word.read);
        db.insert("clipboard", null, values);
        db.close();
    }
}
