/*
 * Checks the smile-style screen against a stored style. A stored "0" must check the first radio
 * and give the first style a background while the third has none. Tapping the third style must
 * store "2" and close the screen.
 */
package sami.pro.keyboard.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseSmileTest {

    @Test
    public void showsStoredStyleAndStoresTheTappedOne() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The style is stored as a string counting from "0", so the third choice, style3, is
        // stored as "2".
        prefs.edit().putString("pref_smile_style", "0").commit();
        ChooseSmile activity = Robolectric.buildActivity(ChooseSmile.class).setup().get();

        assertTrue(((RadioButton) activity.findViewById(R.id.radioButton)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.radioButton3)).isChecked());
        assertNotNull(activity.findViewById(R.id.style1).getBackground());
        assertNull(activity.findViewById(R.id.style3).getBackground());

        activity.findViewById(R.id.style3).performClick();
        assertEquals("2", prefs.getString("pref_smile_style", null));
        // The tap must save the choice and then finish the screen in the same step.
        assertTrue(activity.isFinishing());
    }
}
