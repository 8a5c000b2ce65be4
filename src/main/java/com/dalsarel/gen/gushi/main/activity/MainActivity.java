/*
 * Home screen that sends taps on twelve category entries, the coin counter and the share row to
 * story, list, coin-detail or share screens. Each of four story categories, keyed 0 to 3 for
 * GuShiDataRepository, has two entries that open its first or second story in GuShiDetailActivity
 * and one that opens GuShiListActivity with that key and a title. onResume grants pending install
 * rewards, refreshes the coin text, loads the banner and opens the privacy screen until it is
 * accepted. UpdateEvent delivery through EventBus runs only between onStart and onStop, and back
 * presses pass through a two-press exit timed by ExitHandler.
 */
package com.dalsarel.gen.gushi.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsarel.gen.gushi.R;
import com.dalsarel.gen.gushi.base.BaseActivity;
import com.dalsarel.gen.gushi.gushi.activity.GuShiDetailActivity;
import com.dalsarel.gen.gushi.gushi.activity.GuShiListActivity;
import com.dalsarel.gen.gushi.gushi.bean.GuShiDetailBean;
import com.dalsarel.gen.gushi.ponits.PonitsDetailActivity;
import com.oppo.mobad.api.MobAdManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppInstallChecker;
import unnamed.DialogUtils;
import unnamed.ExamDownloadListener;
import unnamed.GuShiDataRepository;
import unnamed.LexueDownloadListener;
import unnamed.PageStatistics;
import unnamed.RateDialogListener;
import unnamed.ResourceManager;
import unnamed.TextResources;
import unnamed.UpdateCheckListener;
import unnamed.UpdateEvent;
import unnamed.UpgradeDialogListener;
import unnamed.UserData;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "MainActivity";

    public ExitHandler mHandler = new ExitHandler(MainActivity.this);

    // Resets the "press back again to exit" state after the delay
    private static class ExitHandler extends Handler {
        /**
         * Weak, so a reset message that waits in the queue for up to 2000 ms does not keep a
         * finished activity from being collected.
         */
        public WeakReference<MainActivity> activityRef;

        public ExitHandler(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainActivity activity = activityRef.get();
            // The activity may have been collected while the message waited. In that case there is
            // no flag left to reset.
            if (activity == null) {
                return;
            }
            // This closes the exit window, so the next back press shows the prompt again instead
            // of exiting.
            activity.exitPrompted = false;

        }
    }

    public TextView coinCountView;

    public FrameLayout bannerContainer;

    /**
     * True from the first back press until ExitHandler clears it 2000 ms later. While it is true,
     * another back press finishes and ends the process.
     */
    public boolean exitPrompted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        // Starts the update check with an UpdateCheckListener bound to this activity. An
        // UpdateEvent posted while this activity is registered reaches showUpdate.
        checkUpdate();
        PageStatistics.trackPage(this, TAG);
    }

    private void initViews() {
        findViewById(R.id.rl_share).setOnClickListener(this);
        coinCountView = findViewById(R.id.tv_jinbi);
        coinCountView.setOnClickListener(this);
        // Uses the same format as the refresh in onResume, so the counter shows the stored coin
        // count from the first frame.
        coinCountView.setText("拥有金币数:" + UserData.getInstance().getCoins() + " 点击查看");
        bannerContainer = findViewById(R.id.banner_container);
        findViewById(R.id.tv_xiaohua1).setOnClickListener(this);
        findViewById(R.id.tv_xiaohua2).setOnClickListener(this);
        findViewById(R.id.tv_xiaohua3).setOnClickListener(this);

        findViewById(R.id.tv_daoli1).setOnClickListener(this);
        findViewById(R.id.tv_daoli2).setOnClickListener(this);
        findViewById(R.id.tv_daoli3).setOnClickListener(this);

        findViewById(R.id.tv_guoxue1).setOnClickListener(this);
        findViewById(R.id.tv_guoxue2).setOnClickListener(this);
        findViewById(R.id.tv_guoxue3).setOnClickListener(this);

        findViewById(R.id.tv_lizhi1).setOnClickListener(this);
        findViewById(R.id.tv_lizhi2).setOnClickListener(this);
        findViewById(R.id.tv_lizhi3).setOnClickListener(this);

    }

    private void openDaoliFirst() {
        // Key 1 is the category openDaoliList passes as gushitype. The list needs at least one
        // story, or get(0) throws IndexOutOfBoundsException.
        List<GuShiDetailBean> beans = GuShiDataRepository.getStories(1);
        GuShiDetailBean bean = beans.get(0);
        Intent intent = new Intent(MainActivity.this, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        startActivity(intent);
    }

    private void openDaoliSecond() {
        List<GuShiDetailBean> beans = GuShiDataRepository.getStories(1);
        // Needs at least two stories in category 1, or get(1) throws IndexOutOfBoundsException.
        GuShiDetailBean bean = beans.get(1);
        Intent intent = new Intent(MainActivity.this, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        startActivity(intent);
    }

    private void openDaoliList() {
        Intent intent = new Intent(this, GuShiListActivity.class);
        // gushitype carries the same key openDaoliFirst uses with the repository, so the single
        // entries and the list show one category.
        intent.putExtra("gushitype", 1);
        intent.putExtra("title", "小故事大道理");
        startActivity(intent);
    }

    private void openGuoxueFirst() {
        // Key 2 matches the gushitype that openGuoxueList sends.
        List<GuShiDetailBean> beans = GuShiDataRepository.getStories(2);
        GuShiDetailBean bean = beans.get(0);
        Intent intent = new Intent(MainActivity.this, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        startActivity(intent);
    }

    private void openGuoxueSecond() {
        List<GuShiDetailBean> beans = GuShiDataRepository.getStories(2);
        // get(1) requires category 2 to hold at least two stories.
        GuShiDetailBean bean = beans.get(1);
        Intent intent = new Intent(MainActivity.this, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        startActivity(intent);
    }

    private void openGuoxueList() {
        Intent intent = new Intent(this, GuShiListActivity.class);
        intent.putExtra("gushitype", 2);
        intent.putExtra("title", "国学经典故事");
        startActivity(intent);
    }

    private void openLizhiFirst() {
        // Key 3 matches the gushitype that openLizhiList sends.
        List<GuShiDetailBean> beans = GuShiDataRepository.getStories(3);
        GuShiDetailBean bean = beans.get(0);
        Intent intent = new Intent(MainActivity.this, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        startActivity(intent);
    }

    private void openLizhiSecond() {
        List<GuShiDetailBean> beans = GuShiDataRepository.getStories(3);
        // get(1) requires category 3 to hold at least two stories.
        GuShiDetailBean bean = beans.get(1);
        Intent intent = new Intent(MainActivity.this, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        startActivity(intent);
    }

    private void openLizhiList() {
        Intent intent = new Intent(this, GuShiListActivity.class);
        intent.putExtra("gushitype", 3);
        intent.putExtra("title", "警世励志故事");
        startActivity(intent);
    }

    private void openXiaohuaFirst() {
        // Key 0 matches the gushitype that openXiaohuaList sends. The repository's list needs at
        // least one entry here and two in openXiaohuaSecond.
        List<GuShiDetailBean> beans = GuShiDataRepository.getStories(0);
        GuShiDetailBean bean = beans.get(0);
        Intent intent = new Intent(MainActivity.this, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        startActivity(intent);
    }

    private void openXiaohuaSecond() {
        List<GuShiDetailBean> beans = GuShiDataRepository.getStories(0);
        GuShiDetailBean bean = beans.get(1);
        Intent intent = new Intent(MainActivity.this, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        startActivity(intent);
    }

    private void openXiaohuaList() {
        Intent intent = new Intent(this, GuShiListActivity.class);
        intent.putExtra("gushitype", 0);
        intent.putExtra("title", "笑话趣味故事");
        startActivity(intent);
    }

    private void checkUpdate() {
        PageStatistics.checkUpdate(this, new UpdateCheckListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. Any child activity that ends with
        // result 3001 closes the home screen, and the privacy screen is started with 3001 as its
        // request code.
        if (resultCode == 3001) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart pairs with unregistration in onStop, so showUpdate runs only
        // while the activity is started. A non-sticky event posted outside that window is not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // The ad manager is shut down only when the channel flag is set. ResourceManager is
        // released on every destroy, before super.onDestroy.
        if (TextResources.AdConfig.isOppoChannel) {
            MobAdManager.getInstance().exit(this);
        }
        ResourceManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (UserData.getInstance().examInstallPending) {
            // The pending flag is cleared before the install check, so each flag gives at most one
            // reward. A return without the app installed ends that chance.
            UserData.getInstance().examInstallPending = false;
            // Example: the flag is set and the package is installed, so the toast shows, coins
            // rise by 10 and the flag stays false. The next resume skips this block.
            boolean examExist = AppInstallChecker.isInstalled("com.example.primary.exam");
            if (examExist) {
                String msg = "已经成功安装了《小升初试题练习》，获得10金币";
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
                UserData.getInstance().addCoins(10);
            }
        }

        if (UserData.getInstance().lexueInstallPending) {
            // Same one-shot rule as the block above, for the second companion package.
            UserData.getInstance().lexueInstallPending = false;
            boolean lexueExist = AppInstallChecker.isInstalled("com.example.primarylexueassistant");
            if (lexueExist) {
                String msg = "已经成功安装了《小学乐学助手》，获得10金币";
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
                UserData.getInstance().addCoins(10);
            }
        }

        // Refreshed after both reward checks so that coins just added show at once.
        coinCountView.setText("拥有金币数:" + UserData.getInstance().getCoins() + " 点击查看");
        MobclickAgent.onResume(this);
        // The banner is reloaded on every resume into the container found in initViews.
        loadBanner(bannerContainer);
        // Checked on every resume, so the privacy screen opens again each time the user comes back
        // without accepting. Its result code 3001 is handled in onActivityResult.
        if (!UserData.getInstance().isPrivacyAccepted()) {
            Intent intent = new Intent(MainActivity.this, PrivacyProtocolActivity.class);
            startActivityForResult(intent, 3001);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void handleBackPressed() {
        //自定义返回实现各种各样的弹窗

        if (UserData.getInstance().getLaunchCount() >= 8 && !UserData.getInstance().hasRated()) {
            // Once the launch count reaches 8 and no rating is recorded, every back press shows
            // the three-button dialog instead of the exit prompt. exitPrompted is left untouched,
            // and this method does not exit on this path.
            DialogUtils.showThreeButtonDialog(MainActivity.this, "如果你喜欢这个APP的话，\n请给我们好评吧～", "去给好评", "退出", "分享APP", new RateDialogListener(this)
            );
        } else {
            // Two-press exit example: presses at 0 s and 1.5 s exit. Presses at 0 s and 2.5 s show
            // the prompt twice, because the handler cleared the flag at 2 s.
            if (!exitPrompted) {
                exitPrompted = true;
                Toast.makeText(getApplicationContext(), R.string.once_more_exit, Toast.LENGTH_SHORT).show();
                // ExitHandler ignores the message code 0; only the 2000 ms delay matters.
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                // finish is followed by System.exit(1), which ends the whole process and not just
                // this activity.
                finish();
                System.exit(1);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning false without calling super for the back key keeps the default back
                // handling from starting here, so handleBackPressed alone decides whether to
                // leave.
                handleBackPressed();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Ids that are not listed fall through the switch and do nothing.
        int id = view.getId();
        switch (id) {
            case R.id.tv_xiaohua1:
               openXiaohuaFirst();
                break;
            case R.id.tv_xiaohua2:
                openXiaohuaSecond();
                break;
            case R.id.tv_xiaohua3:
                openXiaohuaList();
                break;
            case R.id.tv_daoli1:
                openDaoliFirst();
                break;
            case R.id.tv_daoli2:
                openDaoliSecond();
                break;
            case R.id.tv_daoli3:
                openDaoliList();
                break;
            case R.id.tv_guoxue1:
                openGuoxueFirst();
                break;
            case R.id.tv_guoxue2:
                openGuoxueSecond();
                break;
            case R.id.tv_guoxue3:
                openGuoxueList();
                break;
            case R.id.tv_lizhi1:
                openLizhiFirst();
                break;
            case R.id.tv_lizhi2:
                openLizhiSecond();
                break;
            case R.id.tv_lizhi3:
                openLizhiList();
                break;
            case R.id.rl_share:
                shareApp();
                break;
            case R.id.tv_jinbi:
                // The coin counter row opens the coin detail screen.
                Intent intent = new Intent(this, PonitsDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void shareApp() {
        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the target app. The
        // text joins the app name from resources with a download address.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "分享一个好用的APP,《" + getResources().getString(R.string.app_name) + "》\n点击链接，到应用市场下载吧!\n" + "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.primarymath.mathcourse");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUpdate(UpdateEvent updateEvent) {
        // A null event is ignored. Otherwise the dialog is built on the main thread, as the
        // ThreadMode.MAIN subscription guarantees for this UI work.
        if (updateEvent == null) {
            return;
        }
        showUpgradeDialog();
    }

    private void showUpgradeDialog() {
        // The release notes are fixed text and are not taken from the event.
        String releaseNotes="1.完善整体性能；\n2.改善操作体验。";
        DialogUtils.showTitledDialog(MainActivity.this, "升级新版本", releaseNotes, null,
                new UpgradeDialogListener(this));
    }

    private void showExamAppPrompt() {
        // Checks the first companion app's package. The 10-coin reward for installing it is
        // granted in onResume, and only when examInstallPending is set.
        final boolean examExist = AppInstallChecker.isInstalled("com.example.primary.exam");
        if (!examExist) {
            String prompt = "下载同类应用\n《小升初试题练习》\n将获得10金币";
            DialogUtils.showPromptDialog(MainActivity.this, prompt, new ExamDownloadListener(this));
        } else {
            Toast.makeText(MainActivity.this, "您已经安装了小升初试题练习", Toast.LENGTH_SHORT).show();
        }
    }

    private void showLexueAssistantPrompt() {
        // Same check for the second companion package. onResume rewards it only when
        // lexueInstallPending is set.
        final boolean lexueExist = AppInstallChecker.isInstalled("com.example.primarylexueassistant");
        if (!lexueExist) {
            String prompt = "下载同类应用\n《小学乐学助手》\n将获得10金币";
            DialogUtils.showPromptDialog(MainActivity.this, prompt, new LexueDownloadListener(this));
        } else {
            Toast.makeText(MainActivity.this, "您已经安装了小学乐学助手", Toast.LENGTH_SHORT).show();
        }
    }
}
