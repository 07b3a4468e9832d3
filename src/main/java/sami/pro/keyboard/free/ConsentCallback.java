/*
 * Handles the consent form's events for a LatinIMESettings activity. Once the form has loaded, it
 * is shown unless the activity is finishing. When the form closes, the status the user chose
 * decides whether the banner and interstitial ads are loaded personalized or non-personalized.
 */
package sami.pro.keyboard.free;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

final class ConsentCallback extends ConsentFormListener {
    private LatinIMESettings settings;

    ConsentCallback(LatinIMESettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onConsentFormLoaded() {
        // Consent form loaded successfully.
        if (!settings.isFinishing()) {
            settings.consentForm.show();
        }
    }

    @Override
    public final void onConsentFormClosed(ConsentStatus consentStatus) {
        // Load the ads with the consent the user chose.
        if (consentStatus == ConsentStatus.PERSONALIZED) {
            // Only PERSONALIZED and NON_PERSONALIZED load ads; any other status returns without
            // loading anything.
            LatinIMESettings.loadBannerAd(settings, false);
            LatinIMESettings.loadInterstitialAd(settings, false);
            return;
        }
        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
            LatinIMESettings.loadBannerAd(settings, true);
            LatinIMESettings.loadInterstitialAd(settings, true);
        }
    }

    @Override
    public final void onConsentFormError(String errorDescription) {
        // Consent form error.
        Log.e("error: ", errorDescription);
    }
}
