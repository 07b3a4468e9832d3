package o;

import android.content.Context;
import android.os.Handler;

/** Stand-in for the ad SDK's rewarded video ad: loads at once and, shown, plays through to its reward and closes; the listener's calls are posted on the main looper, as the SDK does. */
public class RewardedAd {
    /** The reward that the ad unit grants for each ad watched. */
    public static final int REWARD_AMOUNT = 5;

    private final Handler handler;
    private RewardedAdListener listener;
    private boolean loaded;

    public RewardedAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                RewardedAdListener shown = listener;
                if (shown == null) {
                    return;
                }
                shown.onAdOpened();
                shown.onAdStarted();
                shown.onAdCompleted();
                shown.onRewarded(new RewardItem(REWARD_AMOUNT));
                shown.onAdClosed();
            }
        });
    }
}
