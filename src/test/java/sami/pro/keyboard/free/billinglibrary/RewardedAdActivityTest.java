/*
 * Checks that opening the rewarded-ad screen credits RewardedAd.REWARD_AMOUNT coins to the billing
 * preferences once its queued main-thread work has run. It also checks that the screen then
 * finishes and that AdManager holds a loaded ad.
 */
package sami.pro.keyboard.free.billinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.AdManager;
import o.RewardedAd;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdActivityTest {

    @Test
    public void rewardAddsItsCoinsThenScreenClosesAndNextAdLoads() {
        RewardedAdActivity activity = Robolectric.buildActivity(RewardedAdActivity.class).setup().get();
        // Runs the tasks the activity posted to the main looper; the coins and the finish are
        // checked only after them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RewardedAd.REWARD_AMOUNT, activity.getSharedPreferences("billing", Context.MODE_PRIVATE).getInt("coins", 0));
        assertTrue(activity.isFinishing());
        assertTrue(AdManager.getAd().isLoaded());
    }
}
