/*
 * Robolectric tests for the main screen. They cover the category story links, the coin line,
 * sharing, the back-key exit and rating prompt, the privacy gate, the upgrade dialog, the
 * companion-app reward and the banner's lifecycle. launch marks privacy as accepted before
 * building the activity; otherwise main starts the privacy page first, as the privacy test shows.
 * Dialog buttons are pressed through click, which idles the looper so the work each button posts
 * has run. The upgrade check reads a JVM system property, which an @After method clears.
 */
package com.dalsarel.gen.gushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dalsarel.gen.gushi.gushi.activity.GuShiDetailActivity;
import com.dalsarel.gen.gushi.gushi.bean.GuShiDetailBean;
import com.dalsarel.gen.gushi.main.activity.MainActivity;
import com.dalsarel.gen.gushi.main.activity.PrivacyProtocolActivity;
import com.dalsarel.gen.gushi.ponits.PonitsDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ExamDownloadListener;
import unnamed.GuShiDataRepository;
import unnamed.UserData;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The market URI that both the rating and upgrade buttons are expected to open.
     */
    private static final String STORE_PAGE = "market://details?id=com.dalsarel.gen.gushi";

    /**
     * System properties live for the whole JVM. Without this, a versionCode set by the upgrade
     * test would leak into later tests and make them show an upgrade dialog.
     */
    @After
    public void clearUpdateSetting() {
        System.clearProperty("update.versionCode");
    }

    private static MainActivity launch() {
        UserData.getInstance().setPrivacyAccepted();
        // The idle runs work posted during setup, such as the stub banner load, before any test
        // asserts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Looks views up by resource name, so the loop can build ids like tv_daoli1 from a category's
     * name and position.
     */
    private static TextView text(MainActivity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    @Test
    public void categoriesShowAndOpenTheirFirstTwoStoriesAndTheirList() {
        MainActivity activity = launch();
        // The array index is the category code. For example, code 2 is "guoxue": tv_guoxue1 and
        // tv_guoxue2 open the first two stories of getStories(2), and tv_guoxue3 opens the list
        // with gushitype 2.
        String[] categories = {"xiaohua", "daoli", "guoxue", "lizhi"};
        for (int code = 0; code < categories.length; code++) {
            List<GuShiDetailBean> stories = GuShiDataRepository.getStories(code);
            for (int i = 0; i < 2; i++) {
                TextView link = text(activity, "tv_" + categories[code] + (i + 1));
                assertEquals(stories.get(i).getTitle(), link.getText().toString());
                link.performClick();
                Intent story = next(activity);
                assertEquals(GuShiDetailActivity.class.getName(), story.getComponent().getClassName());
                assertEquals(stories.get(i).getTitle(), story.getStringExtra("title"));
                assertEquals(stories.get(i).getContent(), story.getStringExtra("content"));
            }
            text(activity, "tv_" + categories[code] + 3).performClick();
            // The -1 default makes a missing gushitype extra fail the check rather than pass by
            // accident.
            assertEquals(code, next(activity).getIntExtra("gushitype", -1));
        }
    }

    @Test
    public void coinLineOpensTheCoinPage() {
        // The coins are added before launch, so the line reads 7 as soon as the activity is
        // created.
        UserData.getInstance().addCoins(7);
        MainActivity activity = launch();
        assertEquals("拥有金币数:7 点击查看", activity.coinCountView.getText().toString());
        activity.coinCountView.performClick();
        Intent intent = next(activity);
        assertEquals(PonitsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the coin page from the very intent that main started, so the test checks that it
        // shows the same balance.
        PonitsDetailActivity page = Robolectric.buildActivity(PonitsDetailActivity.class, intent).setup().get();
        assertEquals("现有金币：7", ((TextView) page.findViewById(R.id.tv_coins)).getText().toString());
    }

    @Test
    public void shareOpensTheChooser() {
        MainActivity activity = launch();
        activity.findViewById(R.id.rl_share).performClick();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and the shared text must name
        // the app.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("《故事大全》"));
    }

    @Test
    public void backOnceArmsExitForTwoSeconds() {
        MainActivity activity = launch();
        // The first back press only warns and arms exitPrompted. After 2000 ms it is disarmed
        // again.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.exitPrompted);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse(activity.exitPrompted);
    }

    @Test
    public void afterEightLaunchesBackAsksForARating() {
        // A stored launch_count of 8 makes the back key open the rating dialog instead of the exit
        // toast.
        UserData.getInstance().prefs.edit().putInt("launch_count", 8).commit();
        MainActivity activity = launch();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // All three buttons are pressed on the same dialog. Neutral shares, positive opens the
        // store page and records the rating, and negative finishes main.
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Intent.ACTION_CHOOSER, next(activity).getAction());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, next(activity).getDataString());
        assertTrue(UserData.getInstance().hasRated());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyIsAskedUntilAcceptedAndRefusingClosesTheApp() {
        // Privacy has not been accepted here, so creating main starts the privacy page.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent privacy = next(activity);
        assertEquals(PrivacyProtocolActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyProtocolActivity refuse = Robolectric.buildActivity(PrivacyProtocolActivity.class, privacy).setup().get();
        refuse.findViewById(R.id.btn_refuse).performClick();
        // Refusing returns result code 3001. Passing that result back to main makes main finish.
        assertEquals(3001, shadowOf(refuse).getResultCode());
        shadowOf(activity).receiveResult(privacy, 3001, null);
        assertTrue(activity.isFinishing());
        PrivacyProtocolActivity agree = Robolectric.buildActivity(PrivacyProtocolActivity.class, privacy).setup().get();
        agree.findViewById(R.id.btn_agree).performClick();
        assertTrue(UserData.getInstance().isPrivacyAccepted());
        assertTrue(agree.isFinishing());
    }

    @Test
    public void aNewerVersionShowsTheUpgradeDialog() {
        // With no property set, no dialog appears. With update.versionCode set to 2, the next
        // launch shows the upgrade dialog, whose positive button opens the store page.
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        System.setProperty("update.versionCode", "2");
        MainActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("升级新版本", shadowOf(dialog).getTitle().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, next(activity).getDataString());
    }

    @Test
    public void anInstalledCompanionAppEarnsTenCoinsOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Pressing the positive button of the download listener sends the user to the exam app's
        // store page.
        new ExamDownloadListener(activity).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.primary.exam", next(activity).getDataString());
        PackageInfo exam = new PackageInfo();
        exam.packageName = "com.example.primary.exam";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(exam);
        // An install counts only while this pending flag is set and the package is present. The
        // first resume grants 10 and updates the coin line; the second leaves the balance at 10.
        UserData.getInstance().lexueInstallPending = true;
        controller.pause().resume();
        assertEquals(10, UserData.getInstance().getCoins());
        assertEquals("拥有金币数:10 点击查看", activity.coinCountView.getText().toString());
        controller.pause().resume();
        assertEquals(10, UserData.getInstance().getCoins());
    }

    @Test
    public void bannerIsShownAndReleasedOnDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The stub banner loader posts its blank view, so the idle is needed before the view can
        // be in the container. Destroy must remove it again.
        ShadowLooper.idleMainLooper();
        assertEquals(1, controller.get().bannerContainer.getChildCount());
        controller.pause().stop().destroy();
        assertEquals(0, controller.get().bannerContainer.getChildCount());
    }
}
