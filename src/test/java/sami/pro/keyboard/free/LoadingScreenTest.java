/*
 * Checks the loading screen's consent flow and its hand-off to Gm. In the EEA with no stored
 * choice, it shows a consent form and holds the ad back. Answering with the negative button loads
 * a non-personalized ad, shows it, starts Gm and finishes the screen. A second launch reuses the
 * stored choice without a new form. With a stored status and no in_eea flag, no form appears and
 * the ad request carries no extras.
 */
package sami.pro.keyboard.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import o.Gm;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void inTheEeaAsksConsentOnceThenShowsTheAdAndOpensMain() {
        app.getSharedPreferences("consent", 0).edit().putBoolean("in_eea", true).commit();
        LoadingScreen screen = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.adShown);

        // Idling after the click lets the ad load, the ad display and the start of Gm run before
        // the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", screen.adHelper.RemoteActionCompatParcelizer.request.get(AdMobAdapter.class).getString("npa"));

        assertTrue(screen.adShown);
        assertEquals(Gm.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Preferences persist within the test, so the second screen reads the stored choice. The
        // dialog count staying at 1 shows that no second form opened.
        LoadingScreen again = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("1", again.adHelper.RemoteActionCompatParcelizer.request.get(AdMobAdapter.class).getString("npa"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void outsideTheEeaRequestsThePlainAdWithoutAForm() {
        // Only status is set and in_eea stays unset, so even NON_PERSONALIZED yields an empty
        // request here.
        app.getSharedPreferences("consent", 0).edit().putString("status", "NON_PERSONALIZED").commit();
        LoadingScreen screen = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(screen.adHelper.RemoteActionCompatParcelizer.request.isEmpty());
        assertEquals(Gm.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
