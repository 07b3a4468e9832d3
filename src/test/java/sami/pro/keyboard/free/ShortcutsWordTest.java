/*
 * Checks the shortcuts screen's help dialog, its stored pairs and its error case. The help dialog
 * must appear on the first launch only, and again from the menu. Saved shortcut pairs must appear
 * newest first, with key and replacement in two text views of one row. An empty replacement must
 * show the error toast and store nothing. pressOk and row also serve ClipbaordWordsTest.
 */
package sami.pro.keyboard.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import o.ShortcutsDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ShortcutsWordTest {

    @Test
    public void helpShowsOnceAndSavedShortcutsShowNewestFirst() {
        ShortcutsWord activity = Robolectric.buildActivity(ShortcutsWord.class).setup().get();
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        // The help dialog is the latest alert right after the first setup, so it opens without any
        // tap.
        assertEquals(activity.getString(R.string.dialog_help_shortcuts), shadowOf(help).getMessage().toString());
        pressOk(help);

        save(activity, "brb", "be right back");
        save(activity, "omw", "on my way");
        // The toast checked comes from the second save; both saves must succeed.
        assertEquals(activity.getString(R.string.toast_save_new_shortcuts), ShadowToast.getTextOfLatestToast());

        // Keeping the last dialog and finding it still latest after a new launch shows that the
        // second launch opened no help dialog.
        AlertDialog saveDialog = ShadowAlertDialog.getLatestAlertDialog();
        ShortcutsWord again = Robolectric.buildActivity(ShortcutsWord.class).setup().get();
        assertSame(saveDialog, ShadowAlertDialog.getLatestAlertDialog());
        ListView list = again.findViewById(R.id.recycler_custom_short_word);
        // A new activity instance still lists both pairs, so they come from storage, and "omw",
        // saved last, is row 0.
        assertEquals(2, list.getCount());
        assertEquals("omw", row(list, 0, android.R.id.text1));
        assertEquals("on my way", row(list, 0, android.R.id.text2));
        assertEquals("brb", row(list, 1, android.R.id.text1));

        shadowOf(again).clickMenuItem(R.id.action_help_shortcut);
        assertEquals(activity.getString(R.string.dialog_help_shortcuts),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void emptyFieldShowsErrorAndStoresNothing() {
        ShortcutsWord activity = Robolectric.buildActivity(ShortcutsWord.class).setup().get();
        // A filled key with an empty replacement must be rejected. Both the list and the database
        // are checked so that a pair shown but not stored, or stored but not shown, fails.
        save(activity, "brb", "");
        assertEquals(activity.getString(R.string.toast_error_save_shortcuts), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.recycler_custom_short_word)).getCount());
        assertEquals(0, new ShortcutsDbHelper(activity).getAllShortcuts().size());
    }

    /**
     * Opens the add dialog from the menu, fills key and replacement, and confirms.
     */
    private static void save(ShortcutsWord activity, String key, String value) {
        shadowOf(activity).clickMenuItem(R.id.action_add_shortcut);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_shortcut_word)).setText(key);
        ((EditText) dialog.findViewById(R.id.et_replace_word)).setText(value);
        pressOk(dialog);
    }

    /**
     * Clicks OK and idles the main looper so work posted by the click, such as a list refresh or
     * toast, runs before the caller checks.
     */
    static void pressOk(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the row view for position straight from the adapter, so a row can be read even when
     * the list was never laid out; id picks the text view within that row.
     */
    static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
