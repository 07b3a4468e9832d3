package o;

import android.content.Context;

/** Stand-in for the ad SDK's ad size factory. */
public class skipVarint {

    public static KeyManager read(Context context, int width, int height, int unused) {
        return new KeyManager(width, height);
    }
}
