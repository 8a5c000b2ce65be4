/*
 * Wraps the private "user_data" preferences. Reads default to 0 or false, and each write reads the
 * current value, changes it and saves it with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's coins (also called gold), flags and launch count, kept in the app's
 * SharedPreferences. App creates the instance when the app starts.
 */
public class UserData {
    /**
     * Null until App.onCreate sets it, so getInstance called before that returns null.
     */
    public static UserData instance;

    public final SharedPreferences prefs;

    /**
     * Set when the user goes to the store for a companion app; MainActivity checks it on resume.
     */
    public boolean examInstallPending;
    public boolean lexueInstallPending;

    public UserData(Context context) {
        prefs = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    public static UserData getInstance() {
        return instance;
    }

    public boolean isAdFree() {
        return prefs.getBoolean("ad_free", false);
    }

    public int getCoins() {
        return prefs.getInt("coins", 0);
    }

    public void addCoins(int coins) {
        // Five coins plus 10 store 15. No floor is applied, so consumeGold(5) with 2 coins stores
        // -3.
        prefs.edit().putInt("coins", getCoins() + coins).apply();
    }

    public int getGold() {
        // Gold and coins are the same stored count, kept under "coins".
        return getCoins();
    }

    public void consumeGold(int gold) {
        addCoins(-gold);
    }

    public int getLaunchCount() {
        return prefs.getInt("launch_count", 0);
    }

    public void countLaunch() {
        // The first launch stores 1, because the default is 0.
        prefs.edit().putInt("launch_count", getLaunchCount() + 1).apply();
    }

    public boolean hasRated() {
        return prefs.getBoolean("rated", false);
    }

    public void setRated() {
        prefs.edit().putBoolean("rated", true).apply();
    }

    public boolean isPrivacyAccepted() {
        return prefs.getBoolean("privacy_accepted", false);
    }

    /**
     * Once set, neither this flag nor "rated" is ever cleared by this class.
     */
    public void setPrivacyAccepted() {
        prefs.edit().putBoolean("privacy_accepted", true).apply();
    }
}
