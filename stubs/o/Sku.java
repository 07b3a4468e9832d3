package o;

import org.json.JSONObject;

/** Stand-in for the billing library's product details, as the store sends them. */
public class Sku {
    public final JSONObject json;

    public Sku(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
