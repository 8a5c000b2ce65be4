/*
 * Robolectric tests for the story list and story detail screens. They start the activities with
 * intents, then check views, started intents, dialogs and the balance kept in the UserData
 * singleton. installExamApp switches the detail page onto its "installed" branch, where opening a
 * story charges gold and leaving shows an exit ad. openStory idles the main looper so that work
 * posted during setup has run before any assertion. The expected numbers assume the balance starts
 * from zero in each test: one reward takes it from 0 to 10.
 */
package com.dalsarel.gen.gushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsarel.gen.gushi.gushi.activity.GuShiDetailActivity;
import com.dalsarel.gen.gushi.gushi.activity.GuShiListActivity;
import com.dalsarel.gen.gushi.gushi.bean.GuShiDetailBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.GuShiDataRepository;
import unnamed.UserData;

@RunWith(RobolectricTestRunner.class)
public class GuShiPagesTest {

    private static UserData user() {
        return UserData.getInstance();
    }

    /**
     * Registers the exam companion package with the shadow package manager. The detail page then
     * takes its installed branch, which every "installed..." test depends on.
     */
    private static void installExamApp() {
        PackageInfo exam = new PackageInfo();
        exam.packageName = "com.example.primary.exam";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(exam);
    }

    private static GuShiListActivity openList(Intent intent) {
        return Robolectric.buildActivity(GuShiListActivity.class, intent).setup().get();
    }

    /**
     * The idle is needed because the stub ad loaders answer through a main-thread handler. Without
     * it, the no-ad paths and charging dialogs would not have run when a test asserts.
     */
    private static ActivityController<GuShiDetailActivity> openStory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuShiDetailActivity.class)
                .putExtra("title", "守株待兔").putExtra("content", "从前有个农夫……");
        ActivityController<GuShiDetailActivity> controller = Robolectric.buildActivity(GuShiDetailActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void listShowsItsCategoryAndARowOpensItsStory() {
        // Category 2 and its title go in as extras. The header must echo the title, and the rows
        // must come from GuShiDataRepository.getList(2).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuShiListActivity.class)
                .putExtra("gushitype", 2).putExtra("title", "国学经典故事");
        GuShiListActivity list = openList(intent);
        assertEquals("国学经典故事", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.rl_empty).getVisibility());
        List<GuShiDetailBean> stories = GuShiDataRepository.getList(2);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Nothing gives the RecyclerView a layout pass in this test, so measuring and laying it
        // out at 480x800 makes it create its rows. The child count equals the list size only if
        // every row fits in those 800 px.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(stories.size(), rows.getChildCount());
        // Uses the second row (index 1) so the test proves a click opens that row's story, not
        // always the first one.
        View row = rows.getChildAt(1);
        assertEquals(stories.get(1).getTitle(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        Intent story = shadowOf(list).getNextStartedActivity();
        assertEquals(GuShiDetailActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(stories.get(1).getContent(), story.getStringExtra("content"));
        list.findViewById(R.id.btn_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void unknownCategoryKeepsTheEmptyView() {
        // With no gushitype extra, the empty view stays visible and the list is hidden.
        GuShiListActivity list = openList(new Intent(RuntimeEnvironment.getApplication(), GuShiListActivity.class));
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recyclerview).getVisibility());
    }

    @Test
    public void earnGoldButtonsGrantTheReward() {
        GuShiListActivity list = openList(new Intent(RuntimeEnvironment.getApplication(), GuShiListActivity.class));
        // Each earn-gold click grants 10, but only after the main looper runs. So balance goes 0
        // to 10 on the list, then 10 to 20 on the detail page.
        list.findViewById(R.id.tv_get_gold).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(10, user().getCoins());
        openStory().get().findViewById(R.id.tv_get_gold).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(20, user().getCoins());
    }

    @Test
    public void installedWithEnoughGoldChargesTwoOncePerPage() {
        installExamApp();
        user().addCoins(5);
        // Trace: 5 gold, minus the charge of 2 on opening, leaves 3, and the dialog message shows
        // both numbers. A pause/resume must not charge again. The positive button then adds 10,
        // giving 13, and the page stays open.
        ActivityController<GuShiDetailActivity> controller = openStory();
        GuShiDetailActivity story = controller.get();
        assertEquals("从前有个农夫……", ((TextView) story.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(3, user().getGold());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("消费2金币，现有金币：3", shadowOf(dialog).getMessage().toString());
        controller.pause().resume();
        assertEquals(3, user().getGold());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(13, user().getGold());
        assertFalse(story.isFinishing());
    }

    @Test
    public void installedWithoutEnoughGoldEarnsGoldInstead() {
        installExamApp();
        // With 1 gold, below the cost of 2, nothing is charged. The page grants 10 instead, so 1 +
        // 10 = 11.
        user().addCoins(1);
        GuShiDetailActivity story = openStory().get();
        assertEquals(11, user().getGold());
        assertFalse(story.isFinishing());
    }

    @Test
    public void installedBackShowsTheExitAdThenCloses() {
        installExamApp();
        user().addCoins(5);
        GuShiDetailActivity story = openStory().get();
        // Back does not finish at once on the installed branch. The page closes only after the
        // main looper has run the exit-ad step.
        story.findViewById(R.id.btn_back).performClick();
        assertFalse(story.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(story.isFinishing());
    }

    @Test
    public void notInstalledReadsFreeSignsInAndLeavesAtOnce() {
        // Without the companion app, reading is free: gold stays at 5, callbackRegistered is set
        // and back finishes immediately.
        user().addCoins(5);
        GuShiDetailActivity story = openStory().get();
        assertEquals(5, user().getGold());
        assertTrue(story.callbackRegistered);
        story.onBackPressed();
        assertTrue(story.isFinishing());
    }

    @Test
    public void adFreeHidesEarnGoldAndLeavesAtOnce() {
        installExamApp();
        // The ad_free flag wins over the installed app. The earn-gold button is hidden and back
        // finishes at once.
        user().prefs.edit().putBoolean("ad_free", true).commit();
        GuShiDetailActivity story = openStory().get();
        assertEquals(View.GONE, story.findViewById(R.id.tv_get_gold).getVisibility());
        story.onBackPressed();
        assertTrue(story.isFinishing());
    }
}
