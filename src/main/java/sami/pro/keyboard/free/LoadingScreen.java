/*
 * Runs a startup screen that asks the consent SDK for the user's ad consent, loads an ad request
 * that matches that consent, shows the ad once it is loaded and then moves on through openMain.
 * onCreate first registers a listener on adHelper, then starts the consent update. The consent
 * result chooses between a plain request, a request with the npa extra, showing a consent form
 * first, or skipping the ad. The flags active and adShown are shared by the load callback,
 * onUserLeaveHint and onResume, so an ad that loads while the user is away can still be shown when
 * they return.
 */
package sami.pro.keyboard.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.net.MalformedURLException;
import java.net.URL;

import o.Gm;
import o.getVersion;
import o.newKey;
import o.toUnsignedLong;

public class LoadingScreen extends Activity {
    getVersion adHelper;

    /**
     * This is true while the screen is in front. It is cleared in onUserLeaveHint and set again in
     * onResume.
     */
    boolean active = true;
    /**
     * This is set once the show call has been made, so onResume does not schedule another showing.
     */
    boolean adShown;
    //the publisher id which is given to you after ad registration in admob
    private String[] publisherIds = {"pub-0000000000000000"};
    ConsentForm consentForm;
    ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadingscreen);
        adHelper = new getVersion(this);

        //consentInformation to check if personalize ads or non personalize ads

        consentInformation = ConsentInformation.getInstance(this);
        final LoadingScreen screen = this;

        //show the ad once it is loaded, open the main screen when it closes or fails
        adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(new newKey() {
            @Override
            public void IconCompatParcelizer() {
                // If the load finishes while the user has left, nothing is shown here and adShown
                // stays false, so onResume picks the ad up later.
                if (active) {
                    adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
                    adShown = true;
                }
            }

            @Override
            public void MediaBrowserCompat$CustomActionResultReceiver() {
                openMain(screen);
            }

            @Override
            public void RemoteActionCompatParcelizer(int errorCode) {
                // The error code goes to the superclass first, and the flow then moves on to
                // openMain, so a failed load does not leave the user on this screen.
                super.RemoteActionCompatParcelizer(errorCode);
                openMain(screen);
            }
        });

        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.

                if (consentStatus != ConsentStatus.PERSONALIZED && consentInformation.isRequestLocationInEeaOrUnknown()) {
                    URL privacyUrl = null;
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        try {
                            // If the URL cannot be built, the exception is printed and the form
                            // builder receives null.
                            privacyUrl = new URL("https://www.keyboard-apps.example/privacy/privacy-policy.html");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        ConsentForm.Builder builder = new ConsentForm.Builder(screen, privacyUrl);
                        builder.listener = new ConsentFormListener() {
                            @Override
                            public void onConsentFormLoaded() {
                                // Consent form loaded successfully.
                                if (!isFinishing()) {
                                    consentForm.show();
                                }
                            }

                            @Override
                            public void onConsentFormClosed(ConsentStatus consentStatus) {
                                // Consent form closed.
                                if (consentStatus == ConsentStatus.PERSONALIZED) {
                                    adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer("ca-app-pub-0000000000000000/0000000000");
                                    toUnsignedLong.RemoteActionCompatParcelizer requestbuilder = new toUnsignedLong.RemoteActionCompatParcelizer();

                                    toUnsignedLong adRequest = new toUnsignedLong(requestbuilder);
                                    adHelper.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(adRequest.write);
                                } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                    Bundle bundle = new Bundle();
                                    // Setting the npa extra to "1" in the AdMobAdapter network
                                    // extras asks for non-personalized ads.
                                    bundle.putString("npa", "1");
                                    adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer("ca-app-pub-0000000000000000/0000000000");
                                    toUnsignedLong.RemoteActionCompatParcelizer requestbuilder = new toUnsignedLong.RemoteActionCompatParcelizer().write(AdMobAdapter.class, bundle);

                                    toUnsignedLong adRequest = new toUnsignedLong(requestbuilder);
                                    adHelper.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(adRequest.write);
                                }

                            }

                            @Override
                            public void onConsentFormError(String errorDescription) {
                                // Consent form error.
                                Log.e("error: ", errorDescription);
                                // A form error skips the ad and moves straight on.
                                openMain(screen);
                            }
                        };
                        // Both options are enabled so the form offers the user a choice between
                        // personalized and non-personalized ads.
                        builder.personalizedAdsOption = true;
                        builder.nonPersonalizedAdsOption = true;
                        consentForm = new ConsentForm(builder);
                        consentForm.load();
                    } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        Bundle bundle = new Bundle();
                        bundle.putString("npa", "1");
                        adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer("ca-app-pub-0000000000000000/0000000000");
                        toUnsignedLong.RemoteActionCompatParcelizer requestbuilder = new toUnsignedLong.RemoteActionCompatParcelizer().write(AdMobAdapter.class, bundle);

                        toUnsignedLong adRequest = new toUnsignedLong(requestbuilder);
                        adHelper.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(adRequest.write);
                    }
                }else{
                    adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer("ca-app-pub-0000000000000000/0000000000");
                    toUnsignedLong.RemoteActionCompatParcelizer requestbuilder = new toUnsignedLong.RemoteActionCompatParcelizer();

                    toUnsignedLong adRequest = new toUnsignedLong(requestbuilder);
                    adHelper.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(adRequest.write);
                    }

            }


            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                if (!consentInformation.isRequestLocationInEeaOrUnknown()) {
                    adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer("ca-app-pub-0000000000000000/0000000000");
                    toUnsignedLong.RemoteActionCompatParcelizer requestbuilder = new toUnsignedLong.RemoteActionCompatParcelizer();

                    toUnsignedLong adRequest = new toUnsignedLong(requestbuilder);
                    adHelper.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(adRequest.write);
                } else {
                    openMain(screen);
                }
            }

        });
    }

    @Override
    protected void onUserLeaveHint() {
        // The flag is cleared when the user leaves by choice, for example by pressing Home, so an
        // ad that loads meanwhile is not shown.
        active = false;
        super.onUserLeaveHint();
    }

    @Override
    protected void onResume() {
        active = true;
        boolean adIsReady = adHelper.RemoteActionCompatParcelizer();
        // For example, an ad that finished loading while the user was away leaves adShown false
        // and the ready check true, so showing is scheduled.
        if (!adShown & adIsReady) {
            final LoadingScreen screen = this;
            Handler handler = new Handler();
            // The show is posted with a 2000 ms delay, so it happens two seconds after the screen
            // resumes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    screen.adShown = true;
                    screen.adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
                }
            }, 2000);
        }
        super.onResume();
    }

    static void openMain(LoadingScreen screen) {
        // Starts Gm and finishes this screen, so Back does not return to it.
        Intent intent = new Intent(screen, Gm.class);
        screen.startActivity(intent);
        screen.finish();
    }
}
