/*
 * Shows the shortcut preference screen with a banner ad below it. Unlike the other preference
 * screens it registers no preference listener, so changes here do not trigger a backup from this
 * class. onCreate creates adView, adds it to the container and calls loadAds, which picks the
 * request type from consent and sizes the view with computeAdSize.
 */
package sami.pro.keyboard.free;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import o.KeyManager;
import o.getPrimitiveClass;
import o.skipVarint;
import o.toUnsignedLong;

public class ShortcutSettings extends PreferenceActivity {

    private getPrimitiveClass adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.shortcutsettings);

        // The layout must hold ad_view_container for the banner.
        setContentView(R.layout.buttonstyle);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        adView = new getPrimitiveClass(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adContainerView.addView(adView);
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);

        // Only NON_PERSONALIZED consent combined with an EEA or unknown location yields a
        // non-personalized request.
        if (consentInformation.getConsentStatus() == ConsentStatus.NON_PERSONALIZED && consentInformation.isRequestLocationInEeaOrUnknown()) {
            loadAds(true);
        }
        else {
            loadAds(false);
        }
    }

    private void loadAds(boolean nonPersonalized) {
        toUnsignedLong adRequest;
        if (nonPersonalized) {
            Bundle extras = new Bundle();
            // The npa value "1" tells AdMob to serve non-personalized ads.
            extras.putString("npa", "1");
            adRequest = new toUnsignedLong(new toUnsignedLong.RemoteActionCompatParcelizer()
                .write(AdMobAdapter.class, extras));
        }
        else {
            adRequest = new toUnsignedLong(new toUnsignedLong.RemoteActionCompatParcelizer());
        }
        KeyManager adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.read(adRequest);
    }

    private KeyManager computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Truncates to whole units, e.g. 1440 px at density 3.5 is 411.43 and becomes 411.
        int adWidth = (int) (widthPixels / density);

        KeyManager adSize = skipVarint.read(this, adWidth, 50, 0);
        adSize.MediaSessionCompat$QueueItem = true;

        return adSize;
    }



}
