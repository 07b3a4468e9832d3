package o;

import com.google.android.gms.common.api.Status;

/** Stand-in for the sign-in service's call error. */
public class setCompatElevationResource {
    public static class write extends Exception {
        public final Status status;

        public write(Status status) {
            this.status = status;
        }
    }
}
