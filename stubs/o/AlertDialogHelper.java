package o;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for AppCompat's alert dialog under its other name: an AlertDialog, with a builder that can create it unshown. */
public class AlertDialogHelper extends AlertDialog {

    public AlertDialogHelper(Context context) {
        super(context);
    }

    public static class Builder {
        public final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        public AlertDialogHelper create() {
            AlertDialogHelper dialog = new AlertDialogHelper(params.context);
            dialog.set(params.title, params.message, params.view, params.positiveButtonText, params.positiveButtonListener,
                    null, null, params.cancelable);
            return dialog;
        }

        public AlertDialogHelper show() {
            AlertDialogHelper dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
