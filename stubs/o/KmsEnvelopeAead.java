package o;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the sign-in service's api client. */
public class KmsEnvelopeAead {
    public interface RemoteActionCompatParcelizer {
        void MediaBrowserCompat$CustomActionResultReceiver(AesCtrKeyManager$2 result);
    }

    final Context context;
    final Map<chaCha20Poly1305Template, GoogleSignInOptions> options;
    private boolean connected;

    KmsEnvelopeAead(Context context, Map<chaCha20Poly1305Template, GoogleSignInOptions> options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Connects at once in this stub and calls no listener; the real api client connects in the
     * background and reports to its callbacks.
     */
    public void read() {
        connected = true;
    }

    public boolean MediaBrowserCompat$ItemReceiver() {
        return connected;
    }

    public static class write {
        private final Context context;
        public final Map<chaCha20Poly1305Template, GoogleSignInOptions> RemoteActionCompatParcelizer = new HashMap<>();
        public final Set<Scope> write = new HashSet<>();
        public final Set<Scope> MediaBrowserCompat$CustomActionResultReceiver = new HashSet<>();

        public write(Context context) {
            this.context = context;
        }

        public KmsEnvelopeAead MediaBrowserCompat$CustomActionResultReceiver() {
            return new KmsEnvelopeAead(context, RemoteActionCompatParcelizer);
        }
    }
}
