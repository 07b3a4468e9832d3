/*
 * Builds a platform alert dialog from the fields set on the builder's params and shows it.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for AppCompat's alert dialog and its builder, on Android's own AlertDialog. */
public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    protected void set(CharSequence title, CharSequence message, View view, CharSequence positive, DialogInterface.OnClickListener positiveListener,
             CharSequence negative, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        setTitle(title);
        setMessage(message);
        setView(view);
        setButton(BUTTON_POSITIVE, positive, positiveListener);
        setButton(BUTTON_NEGATIVE, negative, negativeListener);
        setCancelable(cancelable);
    }

    /** The dialog's texts, view and buttons, filled in by the caller. */
    public static class Params {
        public final Context context;
        public boolean cancelable = true;
        public CharSequence title;
        public CharSequence message;
        public View view;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;

        public Params(Context context) {
            this.context = context;
        }
    }

    /** The builder: shows a dialog made from its params. */
    public static class Builder {
        public final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        /**
         * Returns nothing here, unlike AppCompat's builder, whose setCancelable returns the
         * builder for chaining.
         */
        public void setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
        }

        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog(params.context);
            dialog.set(params.title, params.message, params.view,
                    params.positiveButtonText, params.positiveButtonListener,
                    params.negativeButtonText, params.negativeButtonListener, params.cancelable);
            dialog.show();
            return dialog;
        }
    }
}
