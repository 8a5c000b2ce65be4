/*
 * Sends one analytics event, id EventIdPage, with the page name as its value. record makes the
 * same call, and checkUpdate hands the listener to UpdateService.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import update.UpdateService;

/**
 * Page statistics through the analytics SDK, and the update check.
 */
public class PageStatistics {

    public static void trackPage(Context context, String page) {
        MobclickAgent.onEvent(context, "EventIdPage", page);
    }

    public static void record(Context context, String page) {
        trackPage(context, page);
    }

    public static void checkUpdate(Context context, UpdateCheckListener listener) {
        UpdateService.check(context, listener);
    }
}
