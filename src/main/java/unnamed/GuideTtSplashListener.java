/*
 * Reacts to the TT splash request. A loaded ad replaces the container's views and gets a
 * TouTiaoSplashListener. An error or a timeout starts the Tencent splash in the same container and
 * skip view.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalsarel.gen.gushi.guide.GuideActivity;

/**
 * Loads the TT splash into the splash container; with no TT ad, falls back to the Tencent splash.
 */
public class GuideTtSplashListener implements TTAdNative.SplashAdListener {
    /**
     * Passed to startTencentSplash as the Tencent app id.
     */
    public static final String GDT_APP_ID = "YOUR_GDT_APP_ID";

    public final GuideActivity activity;

    public GuideTtSplashListener(GuideActivity activity) {
        this.activity = activity;
    }

    public void onError(int code, String message) {
        Log.d(GuideActivity.TAG, "onError " + code + " " + message);
        startTencentSplash();
    }

    public void onTimeout() {
        Log.d(GuideActivity.TAG, "onTimeout");
        startTencentSplash();
    }

    public void onSplashAdLoad(TTSplashAd ad) {
        ViewGroup container = GuideActivity.getSplashContainer(activity);
        // Emptying the container first keeps an earlier view from staying under the splash.
        container.removeAllViews();
        container.addView(ad.getSplashView());
        ad.setSplashInteractionListener(new TouTiaoSplashListener(this));
    }

    /**
     * Both failure paths share this call, which also passes GuideActivity's position id and
     * FETCH_TIMEOUT.
     */
    private void startTencentSplash() {
        GuideActivity.startTencentSplash(activity, activity, GuideActivity.getSplashContainer(activity),
                GuideActivity.getSkipView(activity), GDT_APP_ID, GuideActivity.getPosId(activity),
                GuideActivity.FETCH_TIMEOUT);
    }
}
