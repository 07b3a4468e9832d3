package o;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's coins and subscribed state, kept on the device; set up at the app's start. */
public class Billing {

    public static Billing instance;

    private final SharedPreferences preferences;

    public Billing(Context context) {
        preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    public void addCoins(int coins) {
        preferences.edit().putInt("coins", preferences.getInt("coins", 0) + coins).apply();
    }

    public void setSubscribed(boolean subscribed) {
        preferences.edit().putBoolean("subscribed", subscribed).apply();
    }
}
