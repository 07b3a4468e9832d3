package sami.pro.keyboard.free;

import android.app.Application;

import androidx.work.WorkManager;

import o.Billing;
import o.KeyboardPreviewRenderer;
import o.Prefs;
import sami.pro.keyboard.free.workers.CheckTransStatusWorker;

/** The app's start: sets the singletons up and enqueues the status check. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.instance = new Prefs(this);
        KeyboardPreviewRenderer.init(this);
        Billing.instance = new Billing(this);
        WorkManager.getInstance(this).enqueueUniqueWork("checkTransStatus", CheckTransStatusWorker.class);
    }
}
