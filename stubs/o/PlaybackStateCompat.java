package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for AppCompat's alert dialog and its builder, on Android's own AlertDialog. */
public class PlaybackStateCompat extends AlertDialog {

    public PlaybackStateCompat(Context context) {
        super(context);
    }

    void set(CharSequence title, CharSequence message, View view, CharSequence positive, DialogInterface.OnClickListener positiveListener,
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
        public CharSequence MediaBrowserCompat$CustomActionResultReceiver;
        public CharSequence MediaDescriptionCompat;
        public View PlaybackStateCompat;
        public CharSequence MediaBrowserCompat$MediaItem;
        public DialogInterface.OnClickListener MediaMetadataCompat;
        public CharSequence MediaBrowserCompat$SearchResultReceiver;
        public DialogInterface.OnClickListener MediaBrowserCompat$ItemReceiver;

        public Params(Context context) {
            this.context = context;
        }
    }

    /** The builder: shows a dialog made from its params. */
    public static class RemoteActionCompatParcelizer {
        public final Params MediaBrowserCompat$CustomActionResultReceiver;

        public RemoteActionCompatParcelizer(Context context) {
            MediaBrowserCompat$CustomActionResultReceiver = new Params(context);
        }

        public void IconCompatParcelizer() {
            MediaBrowserCompat$CustomActionResultReceiver.cancelable = false;
        }

        public PlaybackStateCompat MediaBrowserCompat$CustomActionResultReceiver() {
            Params params = MediaBrowserCompat$CustomActionResultReceiver;
            PlaybackStateCompat dialog = new PlaybackStateCompat(params.context);
            dialog.set(params.MediaBrowserCompat$CustomActionResultReceiver, params.MediaDescriptionCompat, params.PlaybackStateCompat,
                    params.MediaBrowserCompat$MediaItem, params.MediaMetadataCompat,
                    params.MediaBrowserCompat$SearchResultReceiver, params.MediaBrowserCompat$ItemReceiver, params.cancelable);
            dialog.show();
            return dialog;
        }
    }
}
