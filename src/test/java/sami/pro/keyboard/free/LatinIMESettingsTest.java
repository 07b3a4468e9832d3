/*
 * Checks the main settings screen, built through its Gm subclass. The screen's second preference
 * group must link every manifest activity apart from three exempt ones. The test also covers ad
 * and consent behavior, opened links, the update and promo dialogs driven by the status check, and
 * saving a picked picture as the keyboard background. For status cases, a local HTTP server serves
 * a given JSON body and the keyboard.server property points at it. The status worker is then run
 * and the screen opened to collect the dialogs it shows.
 */
package sami.pro.keyboard.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import o.Gm;
import sami.pro.keyboard.free.workers.CheckTransStatusWorker;

@RunWith(RobolectricTestRunner.class)
public class LatinIMESettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The server property is cleared after each test so one test's local address can't reach the
     * next.
     */
    @After
    public void clearServer() {
        System.clearProperty("keyboard.server");
    }

    private LatinIMESettings settings() {
        // Idling the main looper after setup lets posted startup work, such as dialogs and ad
        // requests, run before any check.
        LatinIMESettings settings = Robolectric.buildActivity(Gm.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private List<Dialog> dialogsAfterStatus(String json) throws Exception {
        // Port 0 asks the system for a free port, which is read back below for the property; a
        // backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/trans_status", exchange -> {
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, which for non-ASCII JSON differs from
            // the string's length.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("keyboard.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // get blocks on the enqueue result for at most ten seconds before the server is stopped.
        // The screen built next must find the worker's outcome already in place.
        WorkManager.getInstance(app).enqueueUniqueWork("checkTransStatus", CheckTransStatusWorker.class).get(10, TimeUnit.SECONDS);
        server.stop(0);
        // Dialogs from earlier runs are forgotten, so the returned list holds only the dialogs of
        // the screen built next.
        ShadowDialog.reset();
        settings();
        return ShadowDialog.getShownDialogs();
    }

    /**
     * Scans the list adapter for the row whose preference key equals key and clicks it as a tap
     * would. An unknown key clicks nothing.
     */
    private void click(LatinIMESettings settings, String key) {
        ListAdapter items = settings.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (key.equals(((Preference) items.getItem(i)).getKey())) {
                settings.getListView().performItemClick(null, i, 0);
            }
        }
    }

    /**
     * Writes a blank PNG of the given size into the cache directory and returns a file URI for it.
     * The URI serves as the picked picture and as the promo image address.
     */
    private Uri picture(String name, int width, int height) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void listsEveryScreenLoadsAdsAndOpensLinks() throws Exception {
        LatinIMESettings settings = settings();
        List<String> targets = new ArrayList<>();
        // The preference at index 1 must be a group whose every child carries an explicit intent
        // to one screen.
        PreferenceGroup group = (PreferenceGroup) settings.getPreferenceScreen().getPreference(1);
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            targets.add(group.getPreference(i).getIntent().getComponent().getClassName());
        }
        for (ActivityInfo activity : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Every manifest activity must be linked from that group, except names ending in
            // LoadingScreen, LatinIMESettings or Gm. A new unlinked activity fails here with its
            // name as the message.
            assertTrue(activity.name, targets.contains(activity.name) || activity.name.matches(".*(LoadingScreen|LatinIMESettings|Gm)"));
        }
        // An empty extras map means a plain banner request with no consent extras.
        assertTrue(settings.adView.request.write.isEmpty());

        // The style click must turn the ad helper's check from true to false.
        assertTrue(settings.adHelper.RemoteActionCompatParcelizer());
        click(settings, "pref_keyboard_style");
        assertFalse(settings.adHelper.RemoteActionCompatParcelizer());

        click(settings, "za5rfah_on");
        // One click on that key must ask for exactly one backup.
        assertEquals(1, shadowOf(new BackupManager(app)).getDataChangedCount());

        for (String key : new String[] {"app_on_twitter_prefs", "faq_prefs", "rate_app_prefs", "share_app_prefs"}) {
            click(settings, key);
        }
        // getNextStartedActivity returns the latest start first, so the checks run in reverse of
        // the click order: share, rate, faq, twitter. Share arrives wrapped, with the ACTION_SEND
        // intent held in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("market://details?id=sami.pro.keyboard.free", shadowOf(settings).getNextStartedActivity().getDataString());
        assertEquals("https://www.keyboard-apps.example/faq.html", shadowOf(settings).getNextStartedActivity().getDataString());
        assertEquals("https://twitter.com/examplekeyboard", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateDialogOnlyForANewerVersionAndForcedForType1() throws Exception {
        // A version_code of 2 counts as newer and 1 does not. Type 1 hides the neutral button
        // while type 0 shows it, and an older or equal code shows no dialog at all.
        AlertDialog forced = (AlertDialog) dialogsAfterStatus("{\"version_code\":2,\"version_type\":1}").get(0);
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        AlertDialog optional = (AlertDialog) dialogsAfterStatus("{\"version_code\":2,\"version_type\":0}").get(0);
        assertEquals(View.VISIBLE, optional.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        assertTrue(dialogsAfterStatus("{\"version_code\":1,\"version_type\":1}").isEmpty());
    }

    /**
     * Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper each time
     * until the image view has a drawable. It returns null if the image never arrives.
     */
    private Object loadedImage(Dialog dialog) throws InterruptedException {
        ImageView image = dialog.findViewById(R.id.goProDialogImage);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return image.getDrawable();
    }

    @Test
    public void promoDialogShowsTextImageOrBoth() throws Exception {
        // The shared tail follows each ad_type, so the three dialogs differ only in type.
        // version_code 1 keeps the update dialog away, which makes the promo dialog 0.
        String ad = ",\"ad_img_url\":\"" + picture("promo.png", 8, 8) + "\",\"ad_title\":\"title\",\"ad_msg\":\"msg\",\"show_ad_in\":1}";

        // Type 1 is a plain alert showing ad_msg as its message. Type 2 has the image but no
        // ad_msg view, and type 3 has both.
        Dialog plain = dialogsAfterStatus("{\"version_code\":1,\"ad_type\":1" + ad).get(0);
        assertEquals("msg", shadowOf((AlertDialog) plain).getMessage().toString());

        Dialog imageOnly = dialogsAfterStatus("{\"version_code\":1,\"ad_type\":2" + ad).get(0);
        assertNotNull(loadedImage(imageOnly));
        assertNull(imageOnly.findViewById(R.id.ad_msg));

        Dialog withText = dialogsAfterStatus("{\"version_code\":1,\"ad_type\":3" + ad).get(0);
        assertNotNull(loadedImage(withText));
        assertEquals("msg", ((TextView) withText.findViewById(R.id.ad_msg)).getText().toString());
    }

    @Test
    public void pickedPictureIsSavedAsKeyboardBackground() throws Exception {
        LatinIMESettings settings = settings();
        click(settings, "kbd_background");
        // The pick is started for a result. Feeding back RESULT_OK with a 100×200 picture runs the
        // screen's result handler.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture("picked.png", 100, 200)));

        // The saved file is 390×480 although the picked picture was 100×200, so the picture is
        // scaled to that fixed size rather than keeping its own proportions.
        Bitmap saved = BitmapFactory.decodeFile(new File(settings.getFilesDir(), "kbdzpic.png").getPath());
        assertEquals(390, saved.getWidth());
        assertEquals(480, saved.getHeight());
        assertEquals(app.getString(R.string.done_chose_bg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void undecidedConsentInTheEeaShowsTheFormWhoseChoiceLoadsTheAds() {
        // in_eea is true and no status is stored, so the banner request must stay null until the
        // consent form is answered.
        app.getSharedPreferences("consent", 0).edit().putBoolean("in_eea", true).commit();
        LatinIMESettings settings = settings();
        assertNull(settings.adView.request);

        // The negative button must set npa to "1" on both the banner and the helper's request;
        // idling lets the resulting loads run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", settings.adView.request.write.get(AdMobAdapter.class).getString("npa"));
        assertEquals("1", settings.adHelper.RemoteActionCompatParcelizer.request.get(AdMobAdapter.class).getString("npa"));
    }
}
