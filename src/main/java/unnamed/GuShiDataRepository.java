/*
 * Every call opens and parses the whole asset again with Gson, then picks one category's stories
 * by index; nothing is cached.
 */
package unnamed;

import com.dalsarel.gen.gushi.App;
import com.dalsarel.gen.gushi.gushi.bean.GuShiBean;
import com.dalsarel.gen.gushi.gushi.bean.GuShiDetailBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * The stories shipped in assets/gushi.json: one GuShiBean a category, at the index of its code
 * (0 xiaohua, 1 daoli, 2 guoxue, 3 lizhi).
 */
public class GuShiDataRepository {
    public static final String TAG = "GuShiDataRepository";

    /**
     * The stories of a category, or null for an unknown code.
     */
    public static List<GuShiDetailBean> getStories(int code) {
        try (Reader reader = new InputStreamReader(App.instance.getAssets().open("gushi.json"), StandardCharsets.UTF_8)) {
            GuShiBean[] categories = new Gson().fromJson(reader, GuShiBean[].class);
            // With four categories, codes 0 to 3 pass, while 4 or -1 return null.
            if (code < 0 || code >= categories.length) {
                return null;
            }
            // Arrays.asList gives a fixed-size list over the parsed array, so callers can't add or
            // remove stories.
            return Arrays.asList(categories[code].getBeans());
        } catch (IOException e) {
            // A missing or unreadable asset is logged and returns null, the same result as a bad
            // code.
            Logger.logWarning(TAG, "gushi.json", e);
            return null;
        }
    }

    public static List<GuShiDetailBean> getList(int code) {
        return getStories(code);
    }
}
