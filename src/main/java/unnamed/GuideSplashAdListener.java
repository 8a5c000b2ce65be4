/*
 * GuideActivity's state is read through its static getters. Each callback either updates the skip
 * view or ends in jumpToMain, at once or after a delay.
 */
package unnamed;

import android.util.Log;

import com.dalsarel.gen.gushi.guide.GuideActivity;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Follows the Tencent splash: the countdown on the skip view, and the main page when it ends.
 */
public class GuideSplashAdListener implements SplashADListener {
    public final GuideActivity activity;

    public GuideSplashAdListener(GuideActivity activity) {
        this.activity = activity;
    }

    public void onADDismissed() {
        GuideActivity.jumpToMain(activity);
    }

    /**
     * Without an ad the splash still lasts splashDelay in all, counted from the ad request.
     */
    public void onNoAD(AdError error) {
        Log.d(GuideActivity.TAG, "onNoAD " + error.getErrorCode() + " " + error.getErrorMsg());
        long waited = System.currentTimeMillis() - GuideActivity.getAdStartTime(activity);
        // With a 3000 ms delay and 1200 ms already waited, the jump is 1800 ms away. After 4000 ms
        // of waiting, max gives 0 and the jump runs at once.
        long rest = Math.max(0, GuideActivity.getSplashDelay(activity) - waited);
        GuideActivity.getMainHandler(activity).postDelayed(new GuideDelayedJumpTask(activity), rest);
    }

    public void onADTick(long millisUntilFinished) {
        // Rounded to whole seconds: 4600 ms shows 5, and 400 ms shows 0.
        GuideActivity.getSkipView(activity).setText(
                String.format(GuideActivity.SKIP_TEXT_FORMAT, Math.round(millisUntilFinished / 1000f)));
    }
}
