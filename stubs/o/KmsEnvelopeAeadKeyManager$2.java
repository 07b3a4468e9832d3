package o;

import com.google.android.gms.common.api.Status;

/** Stand-in for the sign-in service's call error that a user action can resolve. */
public class KmsEnvelopeAeadKeyManager$2 extends setCompatElevationResource.write {
    public KmsEnvelopeAeadKeyManager$2(Status status) {
        super(status);
    }
}
