/*
 * Stores shortcuts as key and replacement text in one SQLite table and reads them all back. The
 * one read opens the database, walks every row into a Shortcut, then closes the cursor and the
 * database before returning.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The shortcuts, kept in the tbl_shortcuts table of shortcuts_db. */
public class ShortcutsDbHelper extends SQLiteOpenHelper {

    public ShortcutsDbHelper(Context context) {
        super(context, "shortcuts_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // getAllShortcuts queries these column names directly, so renaming a column here means
        // changing that query too.
        db.execSQL("CREATE TABLE tbl_shortcuts (_id INTEGER PRIMARY KEY, _key TEXT, _value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every stored shortcut as a Shortcut, oldest first. */
    public List getAllShortcuts() {
        // The list is returned as a raw List but holds only Shortcut objects.
        List<Shortcut> shortcuts = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Sorting by _id follows insertion order when ids are left to SQLite; an empty table
        // returns an empty list.
        Cursor cursor = db.query("tbl_shortcuts", new String[]{"_id", "_key", "_value"}, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            Shortcut shortcut = new Shortcut();
            // getInt is boxed into Shortcut's Integer id, so every loaded shortcut has a non-null
            // id.
            shortcut.id = cursor.getInt(0);
            shortcut.key = cursor.getString(1);
            shortcut.replacement = cursor.getString(2);
            shortcuts.add(shortcut);
        }
        cursor.close();
        db.close();
        return shortcuts;
    }
}
