package o;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

import sami.pro.keyboard.free.LatinIME;
import sami.pro.keyboard.free.R;

/** The app's keyboard holder: one keyboard view, drawn from a keyboard layout of the app. */
public class KeyboardPreviewRenderer {
    private static KeyboardPreviewRenderer instance;

    private final Context context;
    public int keyboardLayoutId = R.xml.kbd_qwerty;
    public KeyboardView keyboardView;

    private KeyboardPreviewRenderer(Context context) {
        this.context = context;
    }

    /** Called once from the app's start. */
    public static void init(Context context) {
        instance = new KeyboardPreviewRenderer(context);
    }

    public static KeyboardPreviewRenderer getInstance() {
        return instance;
    }

    /** Makes a new keyboard view for the keyboard layout given. */
    public void createKeyboardView(int layout) {
        keyboardLayoutId = layout;
        keyboardView = new KeyboardView(context, null);
    }

    /** Shows the layout with the bottom row of LatinIME's bottom-row mode, sized to the keyboard. */
    public void showKeyboard(int mode, int imeOptions, boolean voiceButton, boolean symbols) {
        int bottomRow = context.getResources().getIdentifier("bottom_row_" + LatinIME.bottomRowMode, "integer", context.getPackageName());
        Keyboard keyboard = new Keyboard(context, keyboardLayoutId, bottomRow);
        keyboardView.setKeyboard(keyboard);
        keyboardView.layout(0, 0, keyboard.getMinWidth(), keyboard.getHeight());
    }
}
