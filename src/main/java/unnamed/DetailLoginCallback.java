/*
 * loginWith runs it at once. run only writes a debug line under GuShiDetailActivity.TAG and
 * changes nothing else.
 */
package unnamed;

import com.dalsarel.gen.gushi.gushi.activity.GuShiDetailActivity;

/**
 * Reached when the story page's sign-in ends.
 */
public class DetailLoginCallback implements Runnable {
    public final GuShiDetailActivity activity;

    public DetailLoginCallback(GuShiDetailActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Logger.logDebug(GuShiDetailActivity.TAG, "login callback");
    }
}
