/*
 * Checks the subscriptions screen under Robolectric: open builds it and runs its posted
 * main-thread work. After that the list must show one product priced at $1.99, and every purchase
 * tried here must end in an error toast with the subscribed flag in the billing preferences not
 * set to true. The home item must close the screen.
 */
package sami.pro.keyboard.free.billinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import o.BillingClient;
import o.Purchase;
import o.SkuRecyclerView;
import o.SubscriptionsController;
import sami.pro.keyboard.free.R;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsActivityTest {

    private static SubscriptionsActivity open() {
        SubscriptionsActivity activity = Robolectric.buildActivity(SubscriptionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SharedPreferences billing(Context context) {
        return context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    @Test
    public void listsPricesAndUnpaidPurchaseEndsInErrorNotSubscribed() {
        SubscriptionsActivity activity = open();
        SkuRecyclerView list = activity.findViewById(R.id.list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("$1.99", ((TextView) row.findViewById(R.id.sku_price)).getText().toString());

        // Clicking the row starts a purchase that is never paid, which the screen must report as
        // an error.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.sub_toast_error), ShadowToast.getTextOfLatestToast());
        // The default of true makes this pass only if the screen stored subscribed as false.
        assertFalse(billing(activity).getBoolean("subscribed", true));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pendingDialogThenUnverifiedPurchaseIsRefused() throws Exception {
        SubscriptionsActivity activity = open();
        // Reads the private controller field by reflection to reach its billing client and push
        // purchases to it directly.
        SubscriptionsController controller = ReflectionHelpers.getField(activity, "controller");
        BillingClient store = controller.billingClient;
        // The first purchase JSON, sent with an empty signature, must bring up the pending dialog.
        store.purchase(new Purchase("{\"productId\":\"transltion_monthly\",\"purchaseState\":4}", ""));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pending = ShadowDialog.getLatestDialog();
        assertTrue(pending.isShowing());

        // A purchase carrying a signature the controller does not accept must close the pending
        // dialog and be refused.
        store.purchase(new Purchase("{\"productId\":\"transltion_monthly\",\"purchaseState\":0}", "c2lnbmVk"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pending.isShowing());
        assertEquals(activity.getString(R.string.sub_toast_error), ShadowToast.getTextOfLatestToast());
        // The default is false here, so this check also passes when the key was never written.
        assertFalse(billing(activity).getBoolean("subscribed", false));
    }
}
