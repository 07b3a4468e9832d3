/*
 * Checks the clipboard word list through its menu dialogs. Words added through the add dialog must
 * be listed newest first. Delete-all, once confirmed, must empty both the list and the database.
 * An empty word must show the error toast and store nothing. Pressing OK and reading rows reuse
 * ShortcutsWordTest's helpers.
 */
package sami.pro.keyboard.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import o.ClipboardDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ClipbaordWordsTest {

    @Test
    public void addsWordsAndDeleteAllEmptiesTheList() {
        ClipbaordWords activity = Robolectric.buildActivity(ClipbaordWords.class).setup().get();
        add(activity, "first");
        add(activity, "second");
        ListView list = activity.findViewById(R.id.recycler_custom_clipbaord_word);
        // Two adds give two rows, and the later word, "second", is at position 0.
        assertEquals(2, list.getCount());
        assertEquals("second", ShortcutsWordTest.row(list, 0, android.R.id.text1));
        assertEquals("first", ShortcutsWordTest.row(list, 1, android.R.id.text1));

        shadowOf(activity).clickMenuItem(R.id.action_delete_all_clipboard);
        ShortcutsWordTest.pressOk(ShadowAlertDialog.getLatestAlertDialog());
        // Both the adapter and the database are checked, so clearing the list without removing
        // stored rows, or the reverse, fails.
        assertEquals(0, list.getCount());
        assertEquals(0, new ClipboardDbHelper(activity).getAllWords().size());
    }

    @Test
    public void emptyWordShowsErrorAndStoresNothing() {
        ClipbaordWords activity = Robolectric.buildActivity(ClipbaordWords.class).setup().get();
        add(activity, "");
        assertEquals(activity.getString(R.string.toast_error_save_clipbaord), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new ClipboardDbHelper(activity).getAllWords().size());
    }

    /**
     * Opens the add dialog from the menu, fills the word field and confirms. It relies on that
     * dialog being the latest alert dialog shown.
     */
    private static void add(ClipbaordWords activity, String word) {
        shadowOf(activity).clickMenuItem(R.id.action_add_clipbaord);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_clipboard_word)).setText(word);
        ShortcutsWordTest.pressOk(dialog);
    }
}
