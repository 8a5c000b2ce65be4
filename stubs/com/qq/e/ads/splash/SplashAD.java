// Stand-in for the Tencent (GDT) ad SDK's splash ad, written from the app's callers. No ad service
// is reached: fetchAndShowIn answers "no ad" later on the main thread, as the SDK's callback would.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    public static final int NO_AD = 5004;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String appId, String posId,
            SplashADListener listener, int fetchDelay, Map<String, String> extras) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The params are ignored here, whereas GDT's SplashAD applies them to its ad request.
     */
    public void setLoadAdParams(LoadAdParams params) {
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad for " + posId)));
    }
}
