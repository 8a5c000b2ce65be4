/*
 * Loads a banner into a given container and runs actions behind a rewarded video. handleAction
 * picks the ad slot, and whether the ad loads or fails, onAction(what) runs next. initBase must
 * run before handleAction, because only initBase sets adNative.
 */
package com.dalsarel.gen.gushi.base;

import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.AdManager;
import unnamed.DetailEarnGoldListener;
import unnamed.DetailLoginCallback;
import unnamed.ResourceManager;
import unnamed.UserData;

/**
 * Base of the pages that show ads: the banner, and the actions that show an ad first and end in
 * onAction (0 earns gold, 3 leaves the story page).
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Gold granted when the earn-gold action 0 ends.
     */
    public static final int EARN_GOLD_REWARD = 10;

    /**
     * Set by initBase and null until then, so calling handleAction before initBase fails.
     */
    public TTAdNative adNative;

    public void initBase() {
        adNative = AdManager.get().createAdNative(this);
    }

    /**
     * Makes its own TTAdNative, so it works without initBase. On error the container is emptied,
     * so no stale banner stays in it.
     */
    public void loadBanner(final ViewGroup container) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_TT_BANNER_CODE_ID").build();
        AdManager.get().createAdNative(this).loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                container.removeAllViews();
                container.addView(ad.getBannerView());
                // Held until MainActivity releases the ad resources.
                ResourceManager.getInstance().hold(container);
            }
        });
    }

    /**
     * Shows the ad of the action and then calls onAction(what). The ad SDK answers through its
     * callbacks later on the main thread, so onAction never runs before this method returns.
     */
    public void handleAction(final int what) {
        // Action 3 uses the exit slot; every other action, including 0, uses the reward slot.
        String codeId = what == 3 ? "YOUR_TT_EXIT_CODE_ID" : "YOUR_TT_REWARD_CODE_ID";
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still ends in onAction, so the action never depends on an ad being
                // available.
                onAction(what);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.showRewardVideoAd(BaseActivity.this);
                // onAction runs as soon as the video starts showing, not when it finishes or when
                // its reward callback fires.
                onAction(what);
            }
        });
    }

    /**
     * Only action 0 does anything here: it adds EARN_GOLD_REWARD, so 25 coins become 35. Other
     * codes fall through with no effect.
     */
    public void onAction(int what) {
        if (what == 0) {
            UserData.getInstance().addCoins(EARN_GOLD_REWARD);
        }
    }

    /**
     * No sign-in service is bundled, so the callback is reached at once.
     */
    public void loginWith(DetailLoginCallback callback) {
        callback.run();
    }

    public void showDialog(View anchor, String message, String buttonText, DetailEarnGoldListener listener) {
        // The negative button has no listener, so it only dismisses the dialog. The dialog's
        // context is taken from the anchor view.
        new AlertDialog.Builder(anchor.getContext())
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .setNegativeButton("关闭", null)
                .show();
    }
}
