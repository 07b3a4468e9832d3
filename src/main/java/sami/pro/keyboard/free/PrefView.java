/*
 * Shows the view preference screen above a banner ad and asks for a backup when any shared
 * preference changes. onCreate loads the preferences, registers this activity as a listener, then
 * creates adView and calls loadAds. loadAds chooses a personalized or non-personalized request
 * from the consent state and sizes adView from computeAdSize first. onDestroy unregisters the
 * listener that onCreate added.
 */
package sami.pro.keyboard.free;

import android.app.backup.BackupManager;
import android.content.SharedPreferences;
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

public class PrefView extends PreferenceActivity implements  SharedPreferences.OnSharedPreferenceChangeListener
{

    private getPrimitiveClass adView;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        addPreferencesFromResource(R.xml.prefs_view);

        // ad_view_container must exist in this layout, or adding adView below fails.
        setContentView(R.layout.buttonstyle);
        
        SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        prefs.registerOnSharedPreferenceChangeListener(this);
        
        findPreference("pref_render_mode");
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        adView = new getPrimitiveClass(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adContainerView.addView(adView);
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);

        // Non-personalized ads need both a NON_PERSONALIZED status and a request from the EEA or
        // an unknown location; every other case loads a personalized request.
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
            // Adds the AdMob npa flag so the request is served without personalization.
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

        // Width in density-independent units: for example 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        KeyManager adSize = skipVarint.read(this, adWidth, 50, 0);
        adSize.MediaSessionCompat$QueueItem = true;

        return adSize;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDestroy()
    {
        SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        // Pairs with the registration in onCreate so changes after destruction no longer call back
        // into this activity.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        
        super.onDestroy();
    }

    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		BackupManager mBackupManager = new BackupManager(this);
	    // Runs for every key, so each preference edit schedules a backup.
	    mBackupManager.dataChanged();
    }
}
