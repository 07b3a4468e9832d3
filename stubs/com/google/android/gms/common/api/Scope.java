package com.google.android.gms.common.api;

/** Stand-in for the sign-in service's access scope. */
public final class Scope {
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
