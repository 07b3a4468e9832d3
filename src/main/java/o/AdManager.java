package o;

import android.content.Context;

/** Keeps the app's one rewarded ad, so that a later visit can find it already loaded. */
public class AdManager {

    private static RewardedAd ad;

    public static void init(Context context) {
        ad = new RewardedAd(context.getApplicationContext());
    }

    public static RewardedAd getAd() {
        return ad;
    }

    public static void loadAd() {
        ad.loadAd();
    }
}
