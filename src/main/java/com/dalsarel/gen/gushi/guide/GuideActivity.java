/*
 * Runs the launch splash screen. On Android 6.0 and later it first requests any missing
 * phone-state, storage and location permissions. Then it either schedules a delayed jump for
 * ad-free users or requests a splash ad, and separate listener classes drive the later ad steps
 * through the public static accessors. The jump to MainActivity is gated by tryJumpToMain, which
 * uses the resumed flag in two steps: a call while the page is not resumed only arms the flag, and
 * the jump happens on the next call or the next onResume. Pending handler work is dropped in
 * onDestroy.
 */
package com.dalsarel.gen.gushi.guide;

import android.Manifest;
import android.app.Activity;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.dalsarel.gen.gushi.R;
import com.dalsarel.gen.gushi.main.activity.MainActivity;
import com.oppo.mobad.api.ad.SplashAd;
import com.oppo.mobad.api.params.SplashAdParams;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.constants.LoadAdParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdManager;
import unnamed.GuideDelayedJumpTask;
import unnamed.GuideSplashAdListener;
import unnamed.GuideTtSplashListener;
import unnamed.OppoSplashListener;
import unnamed.UserData;

/**
 * 启动闪屏页面，展示开屏广告后跳转至主页面
 */
public class GuideActivity extends AppCompatActivity {
    public static final String TAG = "SplashActivity";

    /**
     * 开屏广告容器
     */
    public ViewGroup splashContainer;

    /**
     * 广点通开屏广告
     */
    public SplashAD splashAd;

    public SplashAd oppoSplashAd;

    /**
     * “跳过” 按钮
     */
    public TextView skipView;

    /**
     * 拉取开屏广告超时时间（毫秒）
     */
    public static final int FETCH_TIMEOUT = 4000;

    public static final String SKIP_TEXT_FORMAT = "点击跳过 %d";

    /**
     * Gate for tryJumpToMain. It is cleared in onPause and set at the end of each onResume.
     * tryJumpToMain also sets it when a jump is requested while it is false, so the next onResume
     * performs the jump.
     */
    public boolean resumed = false;
    /**
     * Written only through setSkipped and read through isSkipped; no method in this class acts on
     * it itself.
     */
    public boolean skipped;

    /**
     * 用于判断应用的前后台状态
     */
    public boolean inBackground;

    /**
     * 标记已请求开屏广告
     */
    public boolean adRequested;
    /**
     * 无广告时跳转主页面前的延迟（毫秒）
     */
    public int splashDelay = 3000;
    /**
     * 记录开始拉取广点通开屏的时间
     */
    public long adStartTime = 0;

    public ImageView splashHolder;

    /**
     * Bound to the main looper so posted tasks run on the UI thread. It is shared with the
     * listener classes through getMainHandler and cleared in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 穿山甲开屏广告请求超时时间（毫秒）
     */
    public static final int AD_TIMEOUT = 4000;

    // 供外部回调类访问的方法

    public static SplashAD getSplashAd(GuideActivity activity) {
        return activity.splashAd;
    }

    public static TextView getSkipView(GuideActivity activity) {
        return activity.skipView;
    }

    public static String getPosId(GuideActivity activity) {
        return activity.getPosIdFromIntent();
    }

    public static ImageView getSplashHolder(GuideActivity activity) {
        return activity.splashHolder;
    }

    public static void jumpToMain(GuideActivity activity) {
        activity.tryJumpToMain();
    }

    public static long getAdStartTime(GuideActivity activity) {
        return activity.adStartTime;
    }

    public static int getSplashDelay(GuideActivity activity) {
        return activity.splashDelay;
    }

    public static Handler getMainHandler(GuideActivity activity) {
        return activity.handler;
    }

    public static boolean isAdRequested(GuideActivity activity) {
        return activity.adRequested;
    }

    public static void startTtSplash(GuideActivity activity) {
        activity.loadTtSplash();
    }

    public static boolean isSkipped(GuideActivity activity) {
        return activity.skipped;
    }

    public static ViewGroup getSplashContainer(GuideActivity activity) {
        return activity.splashContainer;
    }

    public static void startTencentSplash(GuideActivity activity, Activity hostActivity, ViewGroup adContainer,
            View skipContainer, String appId, String posId, int fetchDelay) {
        activity.loadTencentSplash(hostActivity, adContainer, skipContainer, appId, posId, fetchDelay);
    }

    /**
     * Stores the flag and hands back the same value, so a caller can set it inside an expression.
     */
    public static boolean setSkipped(GuideActivity activity, boolean skipped) {
        activity.skipped = skipped;
        return skipped;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        splashContainer = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        splashHolder = findViewById(R.id.splash_holder);
        // Runtime permissions exist only from API 23, so older devices go straight to showSplash.
        // On newer devices the splash starts only after checkAndRequestPermissions finds nothing
        // missing or the request comes back granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions();
        }
        else{
            showSplash();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending GuideDelayedJumpTask or other posted work, so a delayed jump cannot
        // start MainActivity after this page is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed by returning true, so these keys cannot leave the splash
        // before it jumps by itself.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /*
     * 请求权限的回调
     *
     * @see
     * android.app.Activity#onRequestPermissionsResult(int, java.lang.String[],
     * int[])
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1024 is the request code used by checkAndRequestPermissions. Any denial, or a result for
        // another code, opens this app's system settings page and closes the splash instead of
        // going on without the permissions. allGranted counts an empty grantResults array as
        // granted.
        if (requestCode == 1024 && allGranted(grantResults)) {
            showSplash();
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.setData(Uri.parse("package:" + getPackageName()));
            startActivity(i);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        inBackground = false;
        // resumed is true here only if tryJumpToMain ran while the page was paused, because
        // onPause clears it. A jump requested during that time is therefore carried out now. On
        // the very first resume the flag is false and no jump happens.
        if (resumed) {
            tryJumpToMain();
        }
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        inBackground = true;
    }

    /**
     * Builds the splash ad with the 4000 ms fetch timeout, no preload page and the inflated bottom
     * logo area. Callbacks go to OppoSplashListener, which gets this activity.
     */
    private void loadOppoSplash() {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View bottomView = layoutInflater.inflate(R.layout.splash_bottom_area, null);
            SplashAdParams.Builder builder = new SplashAdParams.Builder();
            builder.setFetchTimeout(FETCH_TIMEOUT); // 设置拉取广告超时时间
            builder.setShowPreLoadPage(false); // 设置是否作为预加载广告
            builder.setBottomArea(bottomView); // 设置加载底部logo区域
            SplashAdParams adParams = builder.build();
            oppoSplashAd = new SplashAd(this, "YOUR_OPPO_SPLASH_POS_ID", new OppoSplashListener(this), adParams);

        } catch (Exception e) {
            Log.w(TAG, "Exception:", e);
            // Any failure while building the ad goes straight to MainActivity and finishes,
            // without passing through the resumed gate in tryJumpToMain.
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        }
    }

    /**
     * 展示闪屏。
     */
    private void showSplash() {
        // Ad-free users get a fixed wait of splashDelay (3000 ms) before GuideDelayedJumpTask runs
        // on the main handler. Everyone else goes straight to the ad request.
        if (UserData.getInstance().isAdFree()) {
            handler.postDelayed(new GuideDelayedJumpTask(this), splashDelay);
        } else {
            loadTtSplash();
        }
    }



    private void loadTtSplash() {
        // The skip button stays hidden on this path; loadTencentSplash is where it is made
        // visible.
        skipView.setVisibility(View.GONE);
        adRequested = true;

        // Asks for a 1080 x 1920 image with deep links allowed. Results and failures arrive at
        // GuideTtSplashListener, and AD_TIMEOUT (4000 ms) bounds the wait.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        AdManager.get().createAdNative(this).loadSplashAd(adSlot, new GuideTtSplashListener(this), AD_TIMEOUT);
    }

    /**
     * 拉取广告所需要的权限：
     * 读取设备信息 READ_PHONE_STATE
     * SD 卡写入权限 WRITE_EXTERNAL_STORAGE
     * 定位权限 ACCESS_FINE_LOCATION
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermissions() {
        // Collects only the permissions not yet granted, so the request dialog lists just those.
        List<String> lackedPermission = new ArrayList<>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // With nothing missing there is no dialog and the splash starts at once. Otherwise the
        // answer arrives in onRequestPermissionsResult under request code 1024.
        if (lackedPermission.size() == 0) {
            showSplash();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns false at the first PERMISSION_DENIED entry. An empty array has nothing denied and
     * yields true.
     */
    private boolean allGranted(final int[] grantResults) {
        for (final int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private String getPosIdFromIntent() {
        Intent intent = getIntent();
        String posId = intent.getStringExtra("pos_id");

        // A missing or empty pos_id extra falls back to the built-in placement id.
        if (TextUtils.isEmpty(posId)) {
            return "YOUR_GDT_SPLASH_POS_ID";
        }
        return posId;
    }

    /**
     * 加载广点通开屏广告
     */
    private void loadTencentSplash(final Activity activity, final ViewGroup adContainer, final View skipContainer, final String appId, final String posId, final int fetchDelay) {
        // Once the page has been stopped it returns without requesting an ad, leaving the skip
        // view and adStartTime as they were.
        if (inBackground) {
            return;
        }
        skipView.setVisibility(View.VISIBLE);
        // Start time of this fetch, exposed to the listener classes through getAdStartTime.
        adStartTime = System.currentTimeMillis();
        Map<String, String> extras = new HashMap<>();
        extras.put("tag_s1", "value_s1");
        extras.put("tag_s2", "value_s2");
        // skipContainer is handed to the SDK as the skip control, and GuideSplashAdListener
        // receives the ad events. fetchDelay from the caller is passed through unchanged.
        splashAd = new SplashAD(activity, skipContainer, appId, posId,
                new GuideSplashAdListener(this), fetchDelay, extras);
        LoadAdParams loadAdParams = new LoadAdParams();
        loadAdParams.setLoginAppId("testAppId");
        loadAdParams.setLoginOpenid("testOpenId");
        loadAdParams.setUin("testUin");
        splashAd.setLoadAdParams(loadAdParams);
        splashAd.fetchAndShowIn(adContainer);
    }

    /**
     * 尝试跳转至主页面
     */
    private void tryJumpToMain() {
        // Only a resumed page starts MainActivity and finishes. While paused, the first call just
        // sets resumed, and the next onResume or a second call then does the jump.
        if (resumed) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            resumed = true;
        }
    }
}
