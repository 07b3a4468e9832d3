package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the store's billing client: the store offers the app's monthly subscription, and
 * answers unpaid, with no purchases; only a test's own call to purchase() gives it one. Its answers
 * are posted on the main looper, as the library does.
 */
public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private static final Sku OFFER = new Sku(new JSONObject(Map.of("productId", "transltion_monthly", "type", "subs",
            "title", "Monthly subscription", "price", "$1.99", "description", "Translation, one month")));

    private final Handler handler;
    private final PurchasesListener purchasesListener;
    private final List<Purchase> purchases = new ArrayList<>();
    private boolean ready;

    public interface StateListener {
        void onBillingSetupFinished(int responseCode);
    }

    public interface PurchasesListener {
        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    public interface SkuDetailsListener {
        void onSkuDetailsResponse(List<Sku> skus);
    }

    public BillingClient(Context context, PurchasesListener purchasesListener) {
        handler = new Handler(context.getMainLooper());
        this.purchasesListener = purchasesListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final StateListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(OK);
            }
        });
    }

    public void endConnection() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void querySkuDetails(final List<String> skuIds, final SkuDetailsListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<Sku> skus = new ArrayList<>();
                if (skuIds.contains(OFFER.json.optString("productId"))) {
                    skus.add(OFFER);
                }
                listener.onSkuDetailsResponse(skus);
            }
        });
    }

    public List<Purchase> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    /** The purchase screen: the user leaves it unpaid. */
    public void launchBillingFlow(Activity activity, Sku sku) {
        report(USER_CANCELED, null);
    }

    /** A test's own call: the store reports this purchase, pending or made, and keeps it. */
    public void purchase(Purchase purchase) {
        purchases.add(purchase);
        List<Purchase> updated = new ArrayList<>();
        updated.add(purchase);
        report(OK, updated);
    }

    private void report(final int responseCode, final List<Purchase> updated) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.onPurchasesUpdated(responseCode, updated);
            }
        });
    }
}
