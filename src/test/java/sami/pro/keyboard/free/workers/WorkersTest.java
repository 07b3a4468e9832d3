package sami.pro.keyboard.free.workers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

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

import o.addRequestFinishedListener;
import o.deliverError;
import o.error;
import sami.pro.keyboard.free.LatinIME;

@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    private HttpServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    private void serve(String path, int code, String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("keyboard.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("keyboard.server");
    }

    private addRequestFinishedListener run(String name, Class<? extends Worker> worker) throws Exception {
        error manager = error.RemoteActionCompatParcelizer(app);
        manager.enqueueUniqueWork(name, worker).get(10, TimeUnit.SECONDS);
        return manager.IconCompatParcelizer(name).get().get(0);
    }

    @Test
    public void appStartsStatusCheckWhoseOutputIsReadBackUnderItsName() throws Exception {
        assertEquals(1, error.RemoteActionCompatParcelizer(app).IconCompatParcelizer("checkTransStatus").get().size());
        serve("/api/trans_status", 200, "{\"is_transltion_available\":1,\"msg_ar\":\"ar\",\"msg_en\":\"en\","
                + "\"version_code\":7,\"content\":\"news\",\"version_type\":1,\"ad_type\":2,\"ad_pkg_url\":\"pkg\","
                + "\"ad_img_url\":\"img\",\"ad_title\":\"title\",\"ad_msg\":\"msg\",\"show_ad_in\":2}\nrest");

        addRequestFinishedListener info = run("checkTransStatus", CheckTransStatusWorker.class);

        assertEquals(addRequestFinishedListener.RemoteActionCompatParcelizer.SUCCEEDED, info.write);
        deliverError data = info.IconCompatParcelizer;
        assertEquals(7, data.write.get("versionCode"));
        assertEquals("news", data.write.get("content"));
        assertEquals(1, data.write.get("type_updata"));
        assertEquals(2, data.write.get("ad_type"));
        assertEquals("pkg", data.write.get("ad_pkg_url"));
        assertEquals("img", data.write.get("ad_img_url"));
        assertEquals("title", data.write.get("ad_title"));
        assertEquals("msg", data.write.get("ad_msg"));
        assertEquals(2, data.write.get("show_ad_in"));
        assertEquals(1, LatinIME.transAvailable);
        assertEquals("ar", LatinIME.msgArabic);
        assertEquals("en", LatinIME.msgEnglish);
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(app).getInt("version_code", 0));
        assertEquals("news", PreferenceManager.getDefaultSharedPreferences(app).getString("content", null));
    }

    @Test
    public void emptyArabicMessageLeavesBothMessages() throws Exception {
        LatinIME.msgArabic = "old ar";
        LatinIME.msgEnglish = "old en";
        serve("/api/trans_status", 200, "{\"is_transltion_available\":0,\"msg_ar\":\"\",\"msg_en\":\"en\"}");

        assertEquals(addRequestFinishedListener.RemoteActionCompatParcelizer.SUCCEEDED,
                run("checkTransStatus", CheckTransStatusWorker.class).write);
        assertEquals("old ar", LatinIME.msgArabic);
        assertEquals("old en", LatinIME.msgEnglish);
    }

    @Test
    public void serverErrorOrEmptyAnswerFailsTheStatusCheck() throws Exception {
        serve("/api/trans_status", 500, "{}");
        assertEquals(addRequestFinishedListener.RemoteActionCompatParcelizer.FAILED,
                run("checkTransStatus", CheckTransStatusWorker.class).write);
        server.stop(0);

        serve("/api/trans_status", 200, "");
        assertEquals(addRequestFinishedListener.RemoteActionCompatParcelizer.FAILED,
                run("checkTransStatus", CheckTransStatusWorker.class).write);
    }

    @Test
    public void skinsListHandsOnItsFirstLine() throws Exception {
        serve("/api/skins_list", 200, "[\"blue\",\"red\"]\nsecond");

        addRequestFinishedListener info = run("skinsList", GetSkinsListWorker.class);

        assertEquals(addRequestFinishedListener.RemoteActionCompatParcelizer.SUCCEEDED, info.write);
        assertEquals("[\"blue\",\"red\"]", info.IconCompatParcelizer.write.get("skins_list_respone"));
    }
}
