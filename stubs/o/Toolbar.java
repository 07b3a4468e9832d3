package o;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AppCompat's toolbar under its other name: o.setPrompt. */
public class Toolbar extends setPrompt {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
