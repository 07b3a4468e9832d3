/*
 * Checks shared banner and backup behavior across three preference screens. Each must build at
 * least one preference and place an ad view first in its ad container. That ad view's request must
 * carry npa "1" only when the stored status is NON_PERSONALIZED and in_eea is true. A preference
 * change on the view and feedback screens must each ask the backup manager for one backup.
 */
package sami.pro.keyboard.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupManager;
import android.content.Context;
import android.preference.PreferenceActivity;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import o.getPrimitiveClass;

@RunWith(RobolectricTestRunner.class)
public class PrefScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh screen of the given type and checks it has at least one preference. It then
     * returns the ad container's first child cast to the ad view type, so a missing container or
     * another child type fails here.
     */
    private getPrimitiveClass banner(Class<? extends PreferenceActivity> type) {
        PreferenceActivity screen = Robolectric.buildActivity(type).setup().get();
        assertNotNull(screen.getPreferenceScreen().getPreference(0));
        return (getPrimitiveClass) ((FrameLayout) screen.findViewById(R.id.ad_view_container)).getChildAt(0);
    }

    @Test
    public void bannerIsNonPersonalizedOnlyForThatConsentInTheEea() {
        app.getSharedPreferences("consent", 0).edit().putString("status", "NON_PERSONALIZED").commit();
        for (Class<? extends PreferenceActivity> type : new Class[] {PrefView.class, PrefFeedback.class, ShortcutSettings.class}) {
            // in_eea is set again before each build because each check builds a new screen. Both
            // builds share the NON_PERSONALIZED status set above.
            app.getSharedPreferences("consent", 0).edit().putBoolean("in_eea", false).commit();
            assertNull(banner(type).request.write.get(AdMobAdapter.class));
            app.getSharedPreferences("consent", 0).edit().putBoolean("in_eea", true).commit();
            assertEquals("1", banner(type).request.write.get(AdMobAdapter.class).getString("npa"));
        }
    }

    @Test
    public void viewAndFeedbackChangesAskForABackup() {
        // The backup counter is not reset between screens, so it must reach 1 after PrefView and 2
        // after PrefFeedback.
        int changes = 0;
        for (Class<? extends PreferenceActivity> type : new Class[] {PrefView.class, PrefFeedback.class}) {
            ActivityController<? extends PreferenceActivity> screen = Robolectric.buildActivity(type).setup();
            screen.get().getPreferenceManager().getSharedPreferences().edit().putString("changed", type.getName()).commit();
            assertEquals(++changes, shadowOf(new BackupManager(app)).getDataChangedCount());
            // Each screen is destroyed before the next is built, so only one screen is live when
            // the next write lands.
            screen.destroy();
        }
    }
}
