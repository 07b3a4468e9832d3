package o;

/** Stand-in for the ad SDK's rewarded video listener. */
public interface RewardedAdListener {
    void onAdLoaded();

    void onAdOpened();

    void onAdStarted();

    void onAdLeftApplication();

    void onAdClosed();

    void onRewarded(RewardItem rewardItem);

    void onAdFailedToLoad(int errorCode);

    void onAdCompleted();
}
