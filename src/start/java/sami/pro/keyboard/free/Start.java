/*
 * Walks the app under Robolectric from one first screen along the chain of activities that each
 * screen starts. For every screen it prints the visible texts and saves a PNG snapshot. start
 * picks the first intent, then repeatedly builds that activity, lets the main looper settle, and
 * follows getNextStartedActivity. The walk stops at a missing target or an activity already
 * visited. show draws each decor view into a bitmap after printTexts has walked its view tree. The
 * last dialog captured is kept across rounds so the same dialog is saved only once.
 */
package sami.pro.keyboard.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: launches the activity that the manifest marks MAIN/LAUNCHER (or the
 * one named by -Dstart.activity), follows each activity the app starts, prints the texts of each
 * screen and of a dialog it shows, and saves a picture of each under target/screens/. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An empty property means the launcher intent. Otherwise a manifest name matches if it
        // equals the property or ends in "." plus it, so "Main" matches "x.y.Main" but not
        // "x.y.MyMain". The loop doesn't break, so the last match wins, and no match leaves intent
        // null so nothing runs.
        String name = System.getProperty("start.activity", "");
        Intent intent = null;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            for (ActivityInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (info.name.equals(name) || info.name.endsWith("." + name)) {
                    intent = new Intent().setClassName(context, info.name);
                }
            }
        }
        // Set.add returns false for a class name already seen, which ends the loop, so two
        // activities that start each other can't cycle forever.
        Set<String> seen = new HashSet<>();
        Dialog shown = null;
        while (intent != null && intent.getComponent() != null && seen.add(intent.getComponent().getClassName())) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Twenty rounds of idling with 50 ms sleeps give about a second for posted work to
            // reach the main looper before the screen is captured.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // getLatestDialog can still return a dialog from an earlier activity, so comparing
            // with shown keeps it from being saved again under the next activity's name.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                show(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            }
            // Only the most recent start is followed; null ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        printTexts(root);
        // A view that was never laid out reports zero size, and createBitmap rejects zero
        // dimensions, so each side is at least 1 pixel.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false when the directory already exists, and that result is ignored. A
        // file of the same name is overwritten, so a second run replaces target/screens/Main.png.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses of TextView, such as buttons and edit fields, print too; empty texts are left
        // out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
