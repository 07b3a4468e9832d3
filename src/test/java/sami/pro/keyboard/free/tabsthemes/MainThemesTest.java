/*
 * Checks the themes screen under Robolectric against a local HTTP server that answers
 * /api/skins_list with a chosen status and body. open points the app at that server through the
 * keyboard.server property and builds the activity. It waits until the skins list has an adapter
 * and then stops the server. Each test then reads the tabs, the pages, the list items or the
 * custom picture.
 */
package sami.pro.keyboard.free.tabsthemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import sami.pro.keyboard.free.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainThemesTest {

    private HttpServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    private MainThemes open(int code, String skins) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/skins_list", exchange -> {
            byte[] bytes = skins.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer to send no body, which is needed when the body is
            // empty.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("keyboard.server", "http://127.0.0.1:" + server.getAddress().getPort());
        MainThemes activity = Robolectric.buildActivity(MainThemes.class).setup().get();
        ListView list = activity.findViewById(R.id.skinsList);
        // Polls up to 200 times with 50 ms sleeps, about ten seconds in all, idling the main
        // looper so the list result posted from the background reaches the view.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
        return activity;
    }

    @After
    public void stop() {
        System.clearProperty("keyboard.server");
    }

    @Test
    public void opensOnThemesTabUnderlinedAndTabsSwitchPagesAndHomeCloses() throws Exception {
        MainThemes activity = open(200, "[]");
        ViewGroup tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(activity.getString(R.string.title_tab_custom_theme), ((TextView) tabs.getChildAt(0)).getText());
        assertEquals(activity.getString(R.string.title_tab_theme), ((TextView) tabs.getChildAt(1)).getText());
        assertTrue(activity.findViewById(R.id.skinsList).isShown());
        // The custom page, the parent of noCustomTheme, starts hidden because the activity opens
        // on the themes tab.
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.noCustomTheme).getParent()).getVisibility());

        Bitmap bitmap = Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888);
        tabs.draw(new Canvas(bitmap));
        int indicator = Color.parseColor("#FF7FC9C3");
        // The x position at the middle of the selected second tab: a tab spanning 200 to 400 gives
        // 300.
        int selected = (tabs.getChildAt(1).getLeft() + tabs.getChildAt(1).getRight()) / 2;
        // With a strip 100 px high, row 95 must hold the indicator colour and row 94 must not, so
        // the underline's top edge sits 5 px above the bottom.
        assertEquals(indicator, bitmap.getPixel(selected, tabs.getHeight() - 5));
        assertNotEquals(indicator, bitmap.getPixel(selected, tabs.getHeight() - 6));
        // The bottom row under the first tab's middle must not hold the colour, so only the
        // selected tab is underlined.
        assertNotEquals(indicator, bitmap.getPixel(tabs.getChildAt(0).getRight() / 2, tabs.getHeight() - 1));

        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.noCustomTheme).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.skinsList).getVisibility());

        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar; afterwards the activity must be
        // finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themesTabListsEachSkinOfTheServersList() throws Exception {
        // A plain string and an object's name must both become items, and the line after the
        // newline must not add any.
        ListView list = open(200, "[\"blue\",{\"name\":\"red\",\"id\":2}]\nnext").findViewById(R.id.skinsList);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("blue", list.getAdapter().getItem(0));
        assertEquals("red", list.getAdapter().getItem(1));
    }

    @Test
    public void themesTabListsNothingWhenTheWorkerFails() throws Exception {
        // On status 500 the adapter is still set, so open stops waiting, but it holds no items.
        ListView list = open(500, "[\"blue\"]").findViewById(R.id.skinsList);

        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void customTabShowsTheSavedPictureOrSaysNoneIsChosen() throws Exception {
        MainThemes activity = open(200, "[]");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noCustomTheme).getVisibility());
        assertNull(((ImageView) activity.findViewById(R.id.customThemePicture)).getDrawable());

        // Writes a 390 by 480 PNG as the saved custom picture in the app's private files, then
        // reopens the screen so that it loads the picture.
        try (OutputStream out = app.openFileOutput("kbdzpic.png", Context.MODE_PRIVATE)) {
            Bitmap.createBitmap(390, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity = open(200, "[]");
        assertEquals(View.GONE, activity.findViewById(R.id.noCustomTheme).getVisibility());
        assertEquals(390, ((ImageView) activity.findViewById(R.id.customThemePicture)).getDrawable().getIntrinsicWidth());
    }
}
