package o;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's purchase: the store's signed purchase data and its signature. */
public class Purchase {
    private static final int PENDING = 4;

    public final String originalJson;
    public final String signature;
    public final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        json = new JSONObject(originalJson);
    }

    public boolean isPending() {
        return json.optInt("purchaseState") == PENDING;
    }
}
