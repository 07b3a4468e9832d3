package o;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

import sami.pro.keyboard.free.LatinIME;
import sami.pro.keyboard.free.R;

/** The app's keyboard holder: one keyboard view, drawn from a keyboard layout of the app. */
public class FN {
    private static FN instance;

    private final Context context;
    public int MediaBrowserCompat$ItemReceiver = R.xml.kbd_qwerty;
    public KeyboardView write;

    private FN(Context context) {
        this.context = context;
    }

    /** Called once from the app's start. */
    public static void init(Context context) {
        instance = new FN(context);
    }

    public static FN RemoteActionCompatParcelizer() {
        return instance;
    }

    /** Makes a new keyboard view for the keyboard layout given. */
    public void IconCompatParcelizer(int layout) {
        MediaBrowserCompat$ItemReceiver = layout;
        write = new KeyboardView(context, null);
    }

    /** Shows the layout with the bottom row of LatinIME's bottom-row mode, sized to the keyboard. */
    public void write(int mode, int imeOptions, boolean voiceButton, boolean symbols) {
        int bottomRow = context.getResources().getIdentifier("bottom_row_" + LatinIME.bottomRowMode, "integer", context.getPackageName());
        Keyboard keyboard = new Keyboard(context, MediaBrowserCompat$ItemReceiver, bottomRow);
        write.setKeyboard(keyboard);
        write.layout(0, 0, keyboard.getMinWidth(), keyboard.getHeight());
    }
}
