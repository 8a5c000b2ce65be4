/*
 * Robolectric tests for the guide (splash) screen. It checks permissions, asks the TT splash
 * loader and then Tencent for an ad, and hands off to MainActivity once a delay ends or the ad is
 * dismissed. launch grants the three needed permissions up front, so the page skips its permission
 * request. The denied case instead leaves two of them ungranted and feeds a result back in by
 * hand.
 */
package com.dalsarel.gen.gushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.dalsarel.gen.gushi.guide.GuideActivity;
import com.dalsarel.gen.gushi.main.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.GuideSplashAdListener;
import unnamed.UserData;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * When permissionsGranted is false, nothing is granted here. The caller sets up whatever
     * partial grant it needs before launching.
     */
    private GuideActivity launch(boolean permissionsGranted) {
        if (permissionsGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return Robolectric.buildActivity(GuideActivity.class).setup().get();
    }

    /**
     * Moving on to main means starting MainActivity and finishing this page, both of which are
     * checked.
     */
    private static void assertWentToMain(GuideActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adFreeUserWaitsSplashDelayThenReachesMain() {
        UserData.getInstance().prefs.edit().putBoolean("ad_free", true).commit();
        GuideActivity activity = launch(true);
        // Nothing has started at 2500 ms, and main has started by 3100 ms. So for an ad-free user
        // the splash delay ends somewhere in between.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertWentToMain(activity);
    }

    @Test
    public void noAdFromEitherSdkReachesMainAfterTheRestOfTheDelay() {
        GuideActivity activity = launch(true);
        // This one idle lets the stub TT loader report "no ad" and lets the page fall back to
        // Tencent.
        ShadowLooper.idleMainLooper();
        // The TT splash had no ad, so the Tencent splash was asked and showed its skip view.
        assertTrue(activity.adRequested);
        assertEquals(View.VISIBLE, activity.skipView.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The remaining 3000 ms let the rest of the splash delay run out before main opens.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertWentToMain(activity);
    }

    @Test
    public void tencentSplashCountsDownAndGoesToMainOnDismiss() {
        GuideActivity activity = launch(true);
        GuideSplashAdListener listener = new GuideSplashAdListener(activity);
        // A tick of 2400 ms left is shown as 2 seconds on the skip label.
        listener.onADTick(2400);
        assertEquals("点击跳过 2", activity.skipView.getText().toString());
        listener.onADDismissed();
        assertWentToMain(activity);
    }

    @Test
    public void deniedPermissionOpensSettingsAndClosesThePage() {
        // Only READ_PHONE_STATE is granted, so the page asks for the other two. That is why
        // exactly 2 permissions are requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        GuideActivity activity = launch(false);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        // Request code 1024 with one result denied sends the user to this app's details settings,
        // closes the page and shows the toast below.
        activity.onRequestPermissionsResult(1024, asked,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:com.dalsarel.gen.gushi", next.getDataString());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。"));
    }
}
