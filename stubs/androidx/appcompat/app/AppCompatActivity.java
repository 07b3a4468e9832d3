package androidx.appcompat.app;

import android.app.Activity;

import o.setPrompt;

/** Stand-in for AppCompat's activity base: a plain Activity whose toolbar becomes its action bar. */
public class AppCompatActivity extends Activity {

    public void setSupportActionBar(setPrompt toolbar) {
        setActionBar(toolbar);
    }
}
