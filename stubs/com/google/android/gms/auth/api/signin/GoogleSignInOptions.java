/*
 * The builder's read() keeps only its scopes and drops its boolean and String fields, unlike the
 * library's builder.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the sign-in service's options: the scopes that the sign-in asks for. */
public class GoogleSignInOptions {
    public static final Scope write = new Scope("email");
    public static final GoogleSignInOptions read = new GoogleSignInOptions(new HashSet<>());

    public final Set<Scope> scopes;

    private GoogleSignInOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    public static final class RemoteActionCompatParcelizer {
        public boolean MediaBrowserCompat$CustomActionResultReceiver;
        public String read;
        public final Set<Scope> RemoteActionCompatParcelizer;

        public RemoteActionCompatParcelizer(GoogleSignInOptions options) {
            RemoteActionCompatParcelizer = new HashSet<>(options.scopes);
        }

        public GoogleSignInOptions read() {
            return new GoogleSignInOptions(RemoteActionCompatParcelizer);
        }
    }
}
