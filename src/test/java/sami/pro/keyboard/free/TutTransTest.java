/*
 * Drives the TutTrans intro under Robolectric. It finds buttons by their visible text and pages
 * forward twice to the last slide. It then checks that Done records the intro as finished in the
 * default preferences and closes the activity.
 */
package sami.pro.keyboard.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TutTransTest {

    /**
     * Collects every view under the window whose text contains the string, ignoring case, so
     * get(0) on an empty result throws.
     */
    private static ArrayList<View> shown(TutTrans activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    @Test
    public void doneOnTheLastSlideStoresFinishIntroAndCloses() {
        TutTrans activity = Robolectric.buildActivity(TutTrans.class).setup().get();
        shown(activity, "Next").get(0).performClick();
        shown(activity, "Next").get(0).performClick();
        // The two Next clicks must land on the single slide that shows step_4.
        assertEquals(1, shown(activity, activity.getString(R.string.step_4)).size());
        assertTrue(shown(activity, "Next").isEmpty());

        shown(activity, "Done").get(0).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("finishintro", false));
        assertTrue(activity.isFinishing());
    }
}
