/*
 * Checks that the skin screen, once set up, contains a toolbar view and returns an action bar.
 */
package sami.pro.keyboard.free;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkinActivityTest {

    @Test
    public void toolbarBecomesTheActionBar() {
        SkinActivity activity = Robolectric.buildActivity(SkinActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.toolbar));
        assertNotNull(activity.getActionBar());
    }
}
