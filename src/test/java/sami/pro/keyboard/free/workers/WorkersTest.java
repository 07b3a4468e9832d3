/*
 * Runs the status-check and skins-list workers through the WorkManager stub against a local HTTP
 * server, set as the keyboard.server property. Each test then reads the work's state and output
 * data. The status check's answer must also reach LatinIME's static fields and the default
 * preferences, and a failing or empty answer must fail the work.
 */
package sami.pro.keyboard.free.workers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sami.pro.keyboard.free.LatinIME;

@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    private HttpServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    private void serve(String path, int code, String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body at all, which is how the empty-answer case is served.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("keyboard.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        // Every test calls serve first, so server is set by the time this runs.
        server.stop(0);
        System.clearProperty("keyboard.server");
    }

    private WorkInfo run(String name, Class<? extends Worker> worker) throws Exception {
        WorkManager manager = WorkManager.getInstance(app);
        // Blocks up to ten seconds on the stub's Future, which is done once the worker has run,
        // then reads the single info kept under that name.
        manager.enqueueUniqueWork(name, worker).get(10, TimeUnit.SECONDS);
        return manager.getWorkInfosForUniqueWork(name).get().get(0);
    }

    @Test
    public void appStartsStatusCheckWhoseOutputIsReadBackUnderItsName() throws Exception {
        // Before anything is served, the application has already enqueued one work named
        // checkTransStatus; run below replaces that entry.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("checkTransStatus").get().size());
        // Every field gets a value so each output key can be checked, and the trailing line must
        // not break the parse.
        serve("/api/trans_status", 200, "{\"is_transltion_available\":1,\"msg_ar\":\"ar\",\"msg_en\":\"en\","
                + "\"version_code\":7,\"content\":\"news\",\"version_type\":1,\"ad_type\":2,\"ad_pkg_url\":\"pkg\","
                + "\"ad_img_url\":\"img\",\"ad_title\":\"title\",\"ad_msg\":\"msg\",\"show_ad_in\":2}\nrest");

        WorkInfo info = run("checkTransStatus", CheckTransStatusWorker.class);

        assertEquals(WorkInfo.State.SUCCEEDED, info.state);
        Data data = info.outputData;
        // Some output keys differ from the JSON names: version_code becomes versionCode and
        // version_type becomes type_updata.
        assertEquals(7, data.values.get("versionCode"));
        assertEquals("news", data.values.get("content"));
        assertEquals(1, data.values.get("type_updata"));
        assertEquals(2, data.values.get("ad_type"));
        assertEquals("pkg", data.values.get("ad_pkg_url"));
        assertEquals("img", data.values.get("ad_img_url"));
        assertEquals("title", data.values.get("ad_title"));
        assertEquals("msg", data.values.get("ad_msg"));
        assertEquals(2, data.values.get("show_ad_in"));
        // is_transltion_available and the two messages go to LatinIME's static fields, while
        // version_code and content go to the default preferences.
        assertEquals(1, LatinIME.transAvailable);
        assertEquals("ar", LatinIME.msgArabic);
        assertEquals("en", LatinIME.msgEnglish);
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(app).getInt("version_code", 0));
        assertEquals("news", PreferenceManager.getDefaultSharedPreferences(app).getString("content", null));
    }

    @Test
    public void emptyArabicMessageLeavesBothMessages() throws Exception {
        // Known old values, so the test can see that neither message is replaced.
        LatinIME.msgArabic = "old ar";
        LatinIME.msgEnglish = "old en";
        serve("/api/trans_status", 200, "{\"is_transltion_available\":0,\"msg_ar\":\"\",\"msg_en\":\"en\"}");

        assertEquals(WorkInfo.State.SUCCEEDED,
                run("checkTransStatus", CheckTransStatusWorker.class).state);
        // An empty msg_ar keeps both messages, even the non-empty English one, and the work still
        // succeeds.
        assertEquals("old ar", LatinIME.msgArabic);
        assertEquals("old en", LatinIME.msgEnglish);
    }

    @Test
    public void serverErrorOrEmptyAnswerFailsTheStatusCheck() throws Exception {
        serve("/api/trans_status", 500, "{}");
        assertEquals(WorkInfo.State.FAILED,
                run("checkTransStatus", CheckTransStatusWorker.class).state);
        // Stops the first server before serve starts a second one on a new port.
        server.stop(0);

        serve("/api/trans_status", 200, "");
        assertEquals(WorkInfo.State.FAILED,
                run("checkTransStatus", CheckTransStatusWorker.class).state);
    }

    @Test
    public void skinsListHandsOnItsFirstLine() throws Exception {
        serve("/api/skins_list", 200, "[\"blue\",\"red\"]\nsecond");

        WorkInfo info = run("skinsList", GetSkinsListWorker.class);

        assertEquals(WorkInfo.State.SUCCEEDED, info.state);
        // Only the first line of the body is passed on, under the key skins_list_respone.
        assertEquals("[\"blue\",\"red\"]", info.outputData.values.get("skins_list_respone"));
    }
}
