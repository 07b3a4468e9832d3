package com.google.android.gms.auth.api.signin;

/** Stand-in for the signed-in account that the sign-in screen returns. */
public class GoogleSignInAccount {
    public final String write_4;
    public final String IconCompatParcelizer;

    public GoogleSignInAccount(String email, String idToken) {
        write_4 = email;
        IconCompatParcelizer = idToken;
    }
}
