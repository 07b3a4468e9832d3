/*
 * Runs the keyboard's settings screen: a preference list with a banner container, plus update,
 * promo and consent flows that onCreate starts once. onCreate first reads the output of the unique
 * work "checkTransStatus". From its keys it may show an update dialog and a promo dialog, both
 * leading to store pages through openStoreListing. It then creates the banner view and adHelper
 * and asks for the user's ad consent; the answer, or the choice made in a ConsentForm handled by
 * ConsentCallback, reaches loadBannerAd and loadInterstitialAd. Preference clicks open links, the
 * share sheet, the rating page or an image picker, and onActivityResult scales the picked image
 * and saves it as kbdzpic.png in private storage.
 */
package sami.pro.keyboard.free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.backup.BackupManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import o.KeyManager;
import o.getPrimitiveClass;
import o.getVersion;
import o.getVideoController;
import o.skipVarint;
import o.toUnsignedLong;

/*Simple Settings*/

public class LatinIMESettings extends PreferenceActivity
    implements SharedPreferences.OnSharedPreferenceChangeListener, DialogInterface.OnDismissListener {
    /**
     * Store package name read from the work output key "content" and opened by the update dialog's
     * button; it stays null when the key is missing or is not a String.
     */
    private String content = null;
    getVersion adHelper;
    getPrimitiveClass adView;
    /**
     * Read from "type_updata"; only the value 1 makes the update dialog forced, without the
     * remind-later button.
     */
    private int versionType = 0;
    private getVideoController adImageView;
    /**
     * Shared by the update dialog and the promo dialog, so after onCreate it refers to whichever
     * was built last; an earlier one shown stays on screen.
     */
    private AlertDialog dialog;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Publisher ids sent with the consent status request in onCreate.
     */
    private String[] publisherIds = {"pub-0000000000000000"};
    /**
     * The four static maps give readable names to InputType class, datetime variation, text
     * variation and number password constants, filled once by the static blocks when the class
     * loads.
     */
    private static Map<Integer, String> typeNames = new HashMap<Integer, String>();
    private static Map<Integer, String> dateTimeNames = new HashMap<Integer, String>();
    private static Map<Integer, String> variationNames = new HashMap<Integer, String>();
    private static Map<Integer, String> passwordNames = new HashMap<Integer, String>();

    /**
     * Assigned in the consent update callback just before load(); ConsentCallback reads it through
     * this activity to show the form once it has loaded, which is why it has package access.
     */
    ConsentForm consentForm;
    ConsentInformation consentInformation;

    static {
        typeNames.put(InputType.TYPE_CLASS_DATETIME, "DATETIME");
        typeNames.put(InputType.TYPE_CLASS_NUMBER, "NUMBER");
        typeNames.put(InputType.TYPE_CLASS_PHONE, "PHONE");
        typeNames.put(InputType.TYPE_CLASS_TEXT, "TEXT");
        typeNames.put(InputType.TYPE_NULL, "NULL");
    }

    static {
        dateTimeNames.put(InputType.TYPE_DATETIME_VARIATION_DATE, "DATE");
        dateTimeNames.put(InputType.TYPE_DATETIME_VARIATION_TIME, "TIME");
    }

    static {
        passwordNames.put(InputType.TYPE_NUMBER_VARIATION_PASSWORD, "PASSWORD");
    }

    static {
        variationNames.put(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, "EMAIL_ADDRESS");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT, "EMAIL_SUBJECT");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_FILTER, "FILTER");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE, "LONG_MESSAGE");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_PASSWORD, "PASSWORD");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_PERSON_NAME, "PERSON_NAME");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_PHONETIC, "PHONETIC");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS, "POSTAL_ADDRESS");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE, "SHORT_MESSAGE");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_URI, "URI");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, "VISIBLE_PASSWORD");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT, "WEB_EDIT_TEXT");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS, "WEB_EMAIL_ADDRESS");
        variationNames.put(InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD, "WEB_PASSWORD");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.prefs);

        setContentView(R.layout.buttonstyle);
        // The layout set above must contain ad_view_container; otherwise findViewById returns null
        // and addView below throws.
        FrameLayout adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);

        // Any failure here falls to the catches below, such as an empty result list or a failed
        // lookup. It only skips the update and promo dialogs; the banner and consent
        // setup after the try still run.
        try {
            // get() waits on the calling thread until the query result is ready, and only the
            // first entry of the returned list is read.
            List<WorkInfo> workInfos =
                    WorkManager.getInstance(this).
                            getWorkInfosForUniqueWork("checkTransStatus").get();
            WorkInfo res = workInfos.
                    get(0);
            // Only a successful, finished run is read; a run still enqueued, running or failed
            // shows neither dialog.
            if (res.state == WorkInfo.State.SUCCEEDED) {
                Data data = res.outputData;
                Log.e("LatinIMESettings", "Start handleVersionContentReq ad type = " + (data.values.get("ad_type") instanceof Integer ? (Integer) data.values.get("ad_type") : 0));
                // Each key is type-checked, so a missing or wrongly typed value takes its default.
                // The defaults are versionCode 6, type_updata 0, ad_type 0, show_ad_in 1, and
                // null for the strings.
                int version_code = data.values.get("versionCode") instanceof Integer ? (Integer) data.values.get("versionCode") : 6;
                content = data.values.get("content") instanceof String ? (String) data.values.get("content") : null;
                versionType = data.values.get("type_updata") instanceof Integer ? (Integer) data.values.get("type_updata") : 0;
                int type = data.values.get("ad_type") instanceof Integer ? (Integer) data.values.get("ad_type") : 0;
                String url = data.values.get("ad_pkg_url") instanceof String ? (String) data.values.get("ad_pkg_url") : null;
                String img_url = data.values.get("ad_img_url") instanceof String ? (String) data.values.get("ad_img_url") : null;
                String title = data.values.get("ad_title") instanceof String ? (String) data.values.get("ad_title") : null;
                String msg = data.values.get("ad_msg") instanceof String ? (String) data.values.get("ad_msg") : null;
                int show_ad_in = data.values.get("show_ad_in") instanceof Integer ? (Integer) data.values.get("show_ad_in") : 1;
                // Example: installed code 5 against a remote 6 shows the dialog; with versionCode
                // absent the default 6 applies, so an install below 6 still sees it.
                if (getVersionCode() < version_code) {
                    if (versionType == 1) {
                        showUpdateDialog(true);
                    } else {
                        showUpdateDialog(false);
                    }
                }
                // A promo needs show_ad_in 1 or 2 and a positive ad_type. Type 2 uses the image
                // layout, 3 the image and text layout, and 1 or any other positive value the plain
                // title and message dialog.
                if (show_ad_in == 1 || show_ad_in == 2) {
                    if (type > 0) {
                        dialogBuilder = new AlertDialog.Builder(this);
                        dialogBuilder.setTitle(title);
                        dialogBuilder.setMessage(msg);
                        // The install button opens the store listing for the ad_pkg_url value,
                        // used as a package name; the negative button only dismisses.
                        dialogBuilder.setPositiveButton("\u062a\u062b\u0628\u064a\u062a", (adDialog, which) -> openStoreListing(url, adDialog)).
                                setNegativeButton("\u0625\u0644\u063a\u0627\u0621", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        if (type == 2) {
                            // Title and message are blanked because the inflated layout supplies
                            // the content, and the window feature request drops the title area;
                            // that request has to come before show().
                            dialogBuilder.setTitle("");
                            dialogBuilder.setMessage("");
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.showad, null);
                            adImageView = (getVideoController) layout.findViewById(R.id.goProDialogImage);
                            adImageView.setImageURI(img_url);
                            dialog = dialogBuilder.create();
                            dialog.setView(layout);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        } else {
                            if (type == 3) {
                                dialogBuilder.setTitle("");
                                dialogBuilder.setMessage("");
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater.inflate(R.layout.showadtext, null);
                                adImageView = (getVideoController) layout.findViewById(R.id.goProDialogImage);
                                // Same image id as the type 2 layout, plus the ad_msg text view
                                // that repeats the message inside the layout.
                                TextView textView = (TextView)layout.findViewById(R.id.ad_msg);
                                textView.setText(msg);
                                adImageView.setImageURI(img_url);
                                dialog = dialogBuilder.create();
                                dialog.setView(layout);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            } else {
                                dialog = dialogBuilder.create();
                            }
                        }
                        // Skipped once the activity is finishing, since its window can no longer
                        // host a dialog.
                        if (!isFinishing()) {
                            dialog.show();
                        }
                    }
                }
            }
        } catch (ExecutionException error) {
            error.printStackTrace();
        } catch (InterruptedException error) {
            error.printStackTrace();
        } catch (Exception error) {
            error.printStackTrace();
        }

        // adView and adHelper must be assigned before requestConsentInfoUpdate(). Its callback
        // passes this activity to loadBannerAd and loadInterstitialAd, which read both fields.
        adView = new getPrimitiveClass(this);
        // The unit id is set before the view joins the container and before any request reaches it
        // through loadBannerAd.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adContainerView.addView(adView);

        adHelper = new getVersion(this);

        consentInformation = ConsentInformation.getInstance(LatinIMESettings.this);
        // The answer arrives later through the listener; settings lets the anonymous class hand
        // this activity to the static loaders and to ConsentCallback.
        final LatinIMESettings settings = LatinIMESettings.this;
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Only the two decided statuses load ads. Any other status shows the consent form in
                // the EEA, whose choice loads them; an update error leaves them unloaded.
                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    loadBannerAd(settings, false);
                    loadInterstitialAd(settings, false);
                } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                    loadBannerAd(settings, true);
                    loadInterstitialAd(settings, true);
                } else if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    // Outside the EEA, with the location known, an undecided status builds no form
                    // and loads no ads from this callback.
                    try {
                        ConsentForm.Builder builder = new ConsentForm.Builder(settings,
                                new URL("https://www.keyboard-apps.example/privacy/privacy-policy.html"));
                        builder.listener = new ConsentCallback(settings);
                        // Offering both options lets the form return either decided status, which
                        // ConsentCallback maps to a personalized or non-personalized load.
                        builder.personalizedAdsOption = true;
                        builder.nonPersonalizedAdsOption = true;
                        consentForm = new ConsentForm(builder);
                        // load() returns before the form is ready;
                        // ConsentCallback.onConsentFormLoaded shows it afterwards.
                        consentForm.load();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });

        findPreference("quick_fixes");
        Preference twitterSettings = findPreference("app_on_twitter_prefs");
        Preference faq = findPreference("faq_prefs");
        Preference rateApp = findPreference("rate_app_prefs");
        Preference shareApp = findPreference("share_app_prefs");
        findPreference("settings_key");

        // findPreference returns null for a key missing from R.xml.prefs, so every key given a
        // listener below has to exist there or the setter call throws.
        Preference quickFix1 = findPreference("za5rfah_on");
        Preference quickFix2 = findPreference("pref_za5rfah_layout");
        Preference quickFix3 = findPreference("pref_keyboard_style");

        SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        // Registered here and removed in onDestroy, so changes only trigger backups while this
        // activity exists.
        prefs.registerOnSharedPreferenceChangeListener(this);

        getString(R.string.voice_mode_off);

        // Every handler returns true, which marks the click as consumed.
        quickFix1.setOnPreferenceClickListener(preference -> checkAdsOne());
        quickFix2.setOnPreferenceClickListener(preference -> checkAdsTwo());
        quickFix3.setOnPreferenceClickListener(preference -> checkAdsThree());
        twitterSettings.setOnPreferenceClickListener(preference -> openTwitter());
        faq.setOnPreferenceClickListener(preference -> openFaq());
        rateApp.setOnPreferenceClickListener(preference -> rateApp());
        shareApp.setOnPreferenceClickListener(preference -> shareApp());
        findPreference("kbd_background").setOnPreferenceClickListener(preference -> pickBackground());

    }

    /**
     * The three checkAds methods are identical: the helper's member is called only when
     * adHelper.RemoteActionCompatParcelizer() returns true, and the click counts as handled either
     * way.
     */
    private boolean checkAdsOne() {
        if (adHelper.RemoteActionCompatParcelizer()) {
            adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
        }
        return true;
    }

    private boolean checkAdsTwo(){
        if (adHelper.RemoteActionCompatParcelizer()) {
            adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
        }
        return true;
    }

    private boolean checkAdsThree() {
        if (adHelper.RemoteActionCompatParcelizer()) {
            adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
        }
        return true;
    }

    private boolean openTwitter() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplekeyboard")));
        return true;
    }

    private boolean openFaq() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.keyboard-apps.example/faq.html")));
        return true;
    }

    private boolean rateApp() {

        try {
            // The store app's scheme is tried first; if no activity handles it, the web page of
            // the same listing opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=sami.pro.keyboard.free")));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=sami.pro.keyboard.free")));
        }
        return true;
    }

    private boolean shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String url = getResources().getString(R.string.msg_share);

        // The share text is the localized message followed by the store page, padded with spaces.
        url += "  https://play.google.com/store/apps/details?id=sami.pro.keyboard.free  ";
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.english_ime_name));
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // createChooser makes the user pick the target app each time rather than using a saved
        // default.
        startActivity(Intent.createChooser(intent, "Share app"));
        return true;
    }

    private boolean pickBackground() {
        // Request code 1; onActivityResult does not check it and treats any OK result as a picked
        // image.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        return true;
    }

    // Opens the store page of the given package and closes the dialog.
    private void openStoreListing(String packageName, DialogInterface dialogInterface) {
        try {
            // Both paths dismiss the dialog after the store opens. A null packageName becomes the
            // text null in the URI, and if the web fallback also finds no activity, the exception
            // propagates and the dialog stays open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            dialogInterface.dismiss();
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            dialogInterface.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns another code and leaves any saved background as it was.
        if (resultCode == RESULT_OK) {

            try {
                // A null result intent throws here and lands in the outer catch.
                Uri imageFileUri = data.getData();
                if (imageFileUri != null) {
                    OutputStream out = null;
                    try {

                        Bitmap bitmapUserSelect =
                                MediaStore.Images.Media.getBitmap(getContentResolver(), imageFileUri);

                        // Every image is stretched to 390 by 480 pixels whatever its shape.
                        // Example: a 1080 by 1920 photo, ratio 0.56, is widened to ratio 0.81;
                        // false turns off filtering.
                        int keybhigh = 480;
                        int keybwid = 390;
                        bitmapUserSelect = Bitmap.createScaledBitmap(bitmapUserSelect, keybwid, keybhigh, false);

                        // MODE_PRIVATE replaces the earlier file, so only the latest pick is kept.
                        out = openFileOutput("kbdzpic.png", MODE_PRIVATE);

                        // PNG is lossless, so the quality value 100 has no effect.
                        bitmapUserSelect.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        Toast.makeText(this.getApplicationContext(),
                                getResources().getString(R.string.done_chose_bg), Toast.LENGTH_LONG).show();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (out != null) {
                            // An IOException from close() is not caught by the inner handlers and
                            // goes to the outer catch.
                            out.close();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs,
                                          String key) {
        // The key is ignored: any change asks the backup service to schedule a backup of the app's
        // data.
        BackupManager backupManager = new BackupManager(this);
        backupManager.dataChanged();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // No dialog ids are handled here, so every request is logged as unknown.
        Log.e("LatinIMESettings", "unknown dialog " + id);
        // null means no dialog will be shown.
        return null;
    }

    /**
     * forceMode leaves only the update button, which opens the store page for content; otherwise a
     * remind-later button is added. setCancelable(false) means back presses and outside touches
     * never dismiss it in either mode.
     */
    private void showUpdateDialog(boolean forceMode) {
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setIcon(R.drawable.icon);
        dialogBuilder.setTitle(getString(R.string.english_ime_name));
        dialogBuilder.setMessage(getString(R.string._update_msg));
        dialogBuilder.setCancelable(false);
        if (forceMode) {
            dialogBuilder.setPositiveButton(getString(R.string.updata_now), (updateDialog, which) -> openStoreListing(content, updateDialog));
        } else {
            dialogBuilder.setPositiveButton(getString(R.string.updata_now), (updateDialog, which) -> openStoreListing(content, updateDialog));
            // The button closes the dialog on its own.
            dialogBuilder.setNeutralButton(getString(R.string.remindMeLater), (updateDialog, which) -> {
            });
        }

        dialog = dialogBuilder.create();

        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Reads this app's own versionCode and returns 0 if the package lookup fails, which makes any
     * positive remote code look newer in onCreate.
     */
    private int getVersionCode() {
        PackageManager pm = getPackageManager();
        PackageInfo pi;
        int versionCode = 0;
        // Version number
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException error) {
        }
        return versionCode;
    }

    // Loads the interstitial ad, asking for non-personalized ads when nonPersonalized is set.
    static void loadInterstitialAd(LatinIMESettings settings, boolean nonPersonalized) {
        // Both branches set the same unit id on adHelper's member, then pass it the request's
        // write value; only the AdMobAdapter extras with npa 1 tell them apart. adHelper must
        // already be set by onCreate.
        if (nonPersonalized) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            settings.adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer("ca-app-pub-0000000000000000/1111111111");

            toUnsignedLong.RemoteActionCompatParcelizer builder = new toUnsignedLong.RemoteActionCompatParcelizer().
                    write(AdMobAdapter.class, extras);
            toUnsignedLong adRequest = new toUnsignedLong(builder);

            settings.adHelper.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(adRequest.write);
            return;
        }
        settings.adHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer("ca-app-pub-0000000000000000/1111111111");

        toUnsignedLong.RemoteActionCompatParcelizer builder = new toUnsignedLong.RemoteActionCompatParcelizer();
        toUnsignedLong adRequest = new toUnsignedLong(builder);

        settings.adHelper.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(adRequest.write);
    }

    // Loads the adaptive banner, asking for non-personalized ads when nonPersonalized is set.
    static void loadBannerAd(LatinIMESettings settings, boolean nonPersonalized) {
        // Built the same way as in loadInterstitialAd; adView must already exist from onCreate,
        // since it receives both the size and the request.
        toUnsignedLong adRequest;
        if (nonPersonalized) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            toUnsignedLong.RemoteActionCompatParcelizer builder = new toUnsignedLong.RemoteActionCompatParcelizer().
                    write(AdMobAdapter.class, extras);
            adRequest = new toUnsignedLong(builder);
        } else {
            toUnsignedLong.RemoteActionCompatParcelizer builder = new toUnsignedLong.RemoteActionCompatParcelizer();
            adRequest = new toUnsignedLong(builder);
        }

        Display display = settings.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // Pixels divided by density gives dp, truncated by the cast. Example: 1080 px at density
        // 2.625 is 411.43, so 411.
        int adWidth = (int) (outMetrics.widthPixels / density);

        KeyManager adSize = skipVarint.read(settings, adWidth, 50, 0);
        adSize.MediaSessionCompat$QueueItem = true;
        settings.adView.setAdSize(adSize);
        settings.adView.read(adRequest);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

}
