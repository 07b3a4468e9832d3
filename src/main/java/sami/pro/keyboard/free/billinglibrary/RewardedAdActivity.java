/*
 * Shows a loading screen while a rewarded ad is obtained from AdManager, plays the ad once it is
 * loaded, and credits the reward amount as coins through Billing. The activity registers itself as
 * the ad's listener in onCreate. It clears that listener on close, on load failure and on destroy,
 * and starts a fresh ad load before finishing.
 */
package sami.pro.keyboard.free.billinglibrary;

import android.os.Bundle;
import android.util.Log;

import o.AdManager;
import o.BaseActivity;
import o.Billing;
import o.RewardItem;
import o.RewardedAd;
import o.RewardedAdListener;

import sami.pro.keyboard.free.R;

public class RewardedAdActivity extends BaseActivity implements RewardedAdListener {

  private RewardedAd rewardedAd;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.loadingscreen);
    // An existing ad that is already loaded is shown at once; otherwise a load starts and
    // onAdLoaded shows it.
    if (AdManager.getAd() != null) {
      rewardedAd = AdManager.getAd();
      if (rewardedAd.isLoaded()) rewardedAd.show();
      else AdManager.loadAd();
    } else {
      // On first use the manager is initialised before its ad is fetched and loaded.
      AdManager.init(this);
      rewardedAd = AdManager.getAd();
      AdManager.loadAd();
    }
    rewardedAd.setListener(this);
  }

  @Override public final void onAdLoaded() {
    Log.e("RewardedAdActivity", "onRewardedVideoAdLoaded");
    // Skips showing if the user left the screen while the ad was loading.
    if (isFinishing()) return;
    rewardedAd.show();
  }

  @Override public final void onAdOpened() {}

  @Override public final void onAdStarted() {}

  @Override public final void onAdLeftApplication() {}

  @Override public final void onAdClosed() {
    Log.e("RewardedAdActivity", "onRewardedVideoAdClosed");
    rewardedAd.setListener(null);
    // Starts loading the next ad before finishing.
    AdManager.loadAd();
    finish();
  }

  @Override public final void onRewarded(RewardItem rewardItem) {
    Log.e("RewardedAdActivity", "onRewarded");
    Billing.instance.addCoins(rewardItem.getAmount());
  }

  @Override public final void onAdFailedToLoad(int errorCode) {
    Log.e("RewardedAdActivity", "onRewardedVideoAdFailedToLoad");
    rewardedAd.setListener(null);
    AdManager.loadAd();
    finish();
  }

  @Override public final void onAdCompleted() {}

  @Override public void onDestroy() {
    super.onDestroy();
    Log.e("RewardedAdActivity", "onDestroy");
    rewardedAd.setListener(null);
  }
}
