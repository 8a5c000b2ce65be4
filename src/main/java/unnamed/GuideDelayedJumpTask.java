/*
 * GuideSplashAdListener.onNoAD posts it with a delay; running it calls GuideActivity.jumpToMain
 * for the activity it holds.
 */
package unnamed;

import com.dalsarel.gen.gushi.guide.GuideActivity;

/**
 * Goes from the splash page to the main page once its delay has run out.
 */
public class GuideDelayedJumpTask implements Runnable {
    public final GuideActivity activity;

    public GuideDelayedJumpTask(GuideActivity activity) {
        this.activity = activity;
    }

    public void run() {
        GuideActivity.jumpToMain(activity);
    }
}
