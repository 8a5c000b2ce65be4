// Stand-in for the Oppo ad SDK's splash ad. No ad service is reached: the request answers "no ad"
// later on the main thread, as the SDK's callback would.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.oppo.mobad.api.listener.ISplashAdListener;
import com.oppo.mobad.api.params.SplashAdParams;

public class SplashAd {
    public SplashAd(Activity activity, String posId, final ISplashAdListener listener, SplashAdParams params) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad for " + posId));
    }
}
