/*
 * Runs subscriptions for one activity through BillingClient and reports each outcome to a
 * Callback. The constructor starts the connection; after an OK setup, BillingSetupListener sets
 * connected and runs onBillingConnected. querySkuDetails asks for the one SKU, passes on its
 * details and, in the same response, restores owned purchases. New results arrive in
 * onPurchasesUpdated, and both paths attach the string that check returns.
 */
package o;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.List;

/** Runs a screen's subscriptions: the billing connection, the product and purchase queries, the purchase flow and the purchase check. */
public class SubscriptionsController implements BillingClient.PurchasesListener {

    /**
     * A one-element immutable list, so querySkuDetails always asks for exactly this id.
     */
    private static final List<String> SKU_IDS = Collections.singletonList("transltion_monthly");

    /** The store's public key for this app, that signs its purchases. It is not part of these sources. */
    private static final String PUBLIC_KEY = "";

    public BillingClient billingClient;
    /**
     * Set true by BillingSetupListener after an OK setup; a failed setup leaves it false.
     */
    public boolean connected;
    public final Activity activity;
    public final String tag = "SubscriptionsController";
    private final Callback callback;

    public SubscriptionsController(Activity activity, final Callback callback) {
        this.activity = activity;
        this.callback = callback;
        billingClient = new BillingClient(activity, this);
        // On a non-OK response the setup listener only logs, so the callback never hears of the
        // failure.
        billingClient.startConnection(new BillingSetupListener(this, new Runnable() {
            @Override
            public void run() {
                callback.onBillingConnected();
            }
        }));
    }

    /**
     * True as soon as the constructor has made the client; whether the connection worked is
     * recorded in connected instead.
     */
    public boolean isStarted() {
        return billingClient != null;
    }

    public void reportError() {
        Log.e(tag, "No verified subscription");
    }

    void querySkuDetails() {
        billingClient.querySkuDetails(SKU_IDS, new BillingClient.SkuDetailsListener() {
            @Override
            public void onSkuDetailsResponse(List<Sku> skus) {
                callback.onSkuDetails(skus);
                // Purchases are read only after the details arrive, so the callback gets the SKUs
                // first and then the owned purchases with their check result.
                List<Purchase> purchases = billingClient.queryPurchases();
                callback.onPurchasesRestored(purchases, check(purchases));
            }
        });
    }

    public void purchase(Sku sku) {
        billingClient.launchBillingFlow(activity, sku);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // On an OK code, the first pending purchase ends the call with only onPurchasePending; for
        // example [complete, pending] reports nothing else.
        if (responseCode == BillingClient.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.isPending()) {
                    callback.onPurchasePending();
                    return;
                }
            }
        }
        // Reached on a non-OK code, a null list or no pending purchase; a null list throws inside
        // check's try and gives "not verified".
        callback.onPurchaseResult(purchases, check(purchases));
    }

    /** "verified" when every purchase is signed with the store's key. */
    private String check(List<Purchase> purchases) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            for (Purchase purchase : purchases) {
                // A fresh Signature for each purchase, so no state carries over from one check to
                // the next.
                Signature signature = Signature.getInstance("SHA1withRSA");
                signature.initVerify(key);
                // The signed data is originalJson encoded with the platform default charset, and
                // the signature field is decoded from Base64.
                signature.update(purchase.originalJson.getBytes());
                // The first failing purchase returns at once; for an empty list, once the key is
                // built, the loop is skipped and "verified" is returned.
                if (!signature.verify(Base64.decode(purchase.signature, Base64.DEFAULT))) {
                    return "not verified";
                }
            }
            return "verified";
        } catch (Exception e) {
            // Any exception, from building the key to verifying, is logged and reported as "not
            // verified" instead of being thrown.
            Log.e(tag, "Purchase check failed", e);
            return "not verified";
        }
    }

    /**
     * Receives each outcome; dataSigned is always the string from check, either "verified" or "not
     * verified".
     */
    public interface Callback {
        void onBillingConnected();

        void onSkuDetails(List<Sku> skus);

        void onPurchasesRestored(List<Purchase> purchases, String dataSigned);

        void onPurchasePending();

        void onPurchaseResult(List<Purchase> purchases, String dataSigned);
    }
}
