package o;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

/** Stand-in for the sign-in service's API for an api client. */
public class getPrimitives {
    public static final chaCha20Poly1305Template MediaBrowserCompat$CustomActionResultReceiver = new chaCha20Poly1305Template();
    public static final getPrimitives read = new getPrimitives();

    public Intent MediaBrowserCompat$CustomActionResultReceiver(KmsEnvelopeAead client) {
        return newEncryptingStream.MediaBrowserCompat$CustomActionResultReceiver(client.context, client.options.get(MediaBrowserCompat$CustomActionResultReceiver));
    }

    public getKeySize IconCompatParcelizer(Intent data) {
        getKeySize result = newEncryptingStream.read(data);
        return result != null ? result : new getKeySize(null, Status.IconCompatParcelizer_3);
    }

    /** The stand-in keeps no signed-in account, so signing out has nothing to forget. */
    public void RemoteActionCompatParcelizer(KmsEnvelopeAead client) {
    }
}
