package com.google.android.gms.common.api;

/** Stand-in for the sign-in service's call status: code 0 is success. */
public final class Status {
    public static final Status IconCompatParcelizer_3 = new Status(8);

    private final int code;

    public Status(int code) {
        this.code = code;
    }

    /** No status of the stand-in carries a way to resolve it. */
    public boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return false;
    }

    public boolean RemoteActionCompatParcelizer() {
        return code == 0;
    }
}
