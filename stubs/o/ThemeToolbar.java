package o;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AppCompat's toolbar under the themes screen's name: the same as setPrompt. */
public class ThemeToolbar extends setPrompt {

    public ThemeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
