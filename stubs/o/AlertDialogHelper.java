package o;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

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

    public static class Params {
        public final Context context;
        public boolean cancelable = true;
        public CharSequence title;
        public CharSequence message;
        public View view;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;

        public Params(Context context) {
            this.context = context;
        }
    }
}
