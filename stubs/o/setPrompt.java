package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

/** Stand-in for AppCompat's toolbar, on Android's own Toolbar. */
public class setPrompt extends Toolbar {

    public setPrompt(Context context) {
        super(context);
    }

    public setPrompt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
