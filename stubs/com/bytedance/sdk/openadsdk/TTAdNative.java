// Stand-in for the TT ad SDK's ad loader. No ad service is reached: splash and reward
// video requests answer "no ad" and a banner request answers with a blank view, each later on the
// main thread as the SDK's callbacks arrive, so the app's own code decides what follows.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTAdNative {
    public static final int NO_AD = 20001;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored in this stub, while the real SDK uses it to end the request and calls
     * onTimeout.
     */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        handler.post(() -> listener.onError(NO_AD, "no ad for " + adSlot.codeId));
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        handler.post(() -> listener.onError(NO_AD, "no ad for " + adSlot.codeId));
    }

    public void loadBannerAd(AdSlot adSlot, final BannerAdListener listener) {
        final View blank = new View(context);
        handler.post(() -> listener.onBannerAdLoad(() -> blank));
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }
}
