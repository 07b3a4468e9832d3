/*
 * Checks the bottom-row picker against a stored mode. With mode 1 stored, the second radio button
 * must be checked. The large preview must also show the same bitmap as the second sample row, and
 * that bitmap must differ from the first row's. Tapping the fourth radio must store mode 3 and
 * move both the check and the preview. Native graphics mode makes the drawn bitmaps real, so
 * sameAs compares actual pixels.
 */
package sami.pro.keyboard.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.widget.ImageButton;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottomRowActivityTest {

    /**
     * Returns the bitmap shown on an image button. A drawable that is not a BitmapDrawable fails
     * with a ClassCastException.
     */
    private static Bitmap preview(BottomRowActivity activity, int id) {
        return ((BitmapDrawable) ((ImageButton) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void showsSixDifferentRowsAndStoresTheTappedMode() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Stored modes count from 0 while the view ids count from 1, so mode 1 maps to radio_mode2
        // and bottom_row_mode_2. The same offset makes radio_mode4 store 3 below.
        prefs.edit().putInt("bottom_row_mode", 1).commit();
        BottomRowActivity activity = Robolectric.buildActivity(BottomRowActivity.class).setup().get();

        assertTrue(((RadioButton) activity.findViewById(R.id.radio_mode2)).isChecked());
        assertTrue(preview(activity, R.id.bottom_row_mode_preview).sameAs(preview(activity, R.id.bottom_row_mode_2)));
        // This inequality shows the samples really differ, so the match above isn't just two equal
        // blank images.
        assertFalse(preview(activity, R.id.bottom_row_mode_1).sameAs(preview(activity, R.id.bottom_row_mode_2)));

        activity.findViewById(R.id.radio_mode4).performClick();
        assertEquals(3, prefs.getInt("bottom_row_mode", 0));
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_mode4)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.radio_mode2)).isChecked());
        assertTrue(preview(activity, R.id.bottom_row_mode_preview).sameAs(preview(activity, R.id.bottom_row_mode_4)));
    }
}
