package o;

import android.app.Activity;

/** Stand-in for AppCompat's activity base: a plain Activity whose toolbar becomes its action bar. */
public class Keep extends Activity {

    public void RemoteActionCompatParcelizer(setPrompt toolbar) {
        setActionBar(toolbar);
    }
}
