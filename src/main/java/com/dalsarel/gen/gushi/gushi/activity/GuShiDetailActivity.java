/*
 * Shows one poem's title and content from the launching intent, with a banner reloaded on every
 * resume and a coin charge for reading. On each resume, while AppInstallChecker reports false, it
 * registers a DetailLoginCallback once. Otherwise, on the first such resume only, it takes 2 gold
 * and shows a dialog offering to earn more, or calls handleAction(0) when the balance is short.
 * Leaving is immediate for ad-free users or when the checker reports false. Otherwise it goes
 * through handleAction(3) and the page is finished from a later onAction.
 */
package com.dalsarel.gen.gushi.gushi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarel.gen.gushi.R;
import com.dalsarel.gen.gushi.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppInstallChecker;
import unnamed.DetailBackClickListener;
import unnamed.DetailEarnGoldListener;
import unnamed.DetailGetGoldClickListener;
import unnamed.DetailLoginCallback;
import unnamed.PageStatistics;
import unnamed.UserData;

/**
 * 古诗详情页面
 */

public class GuShiDetailActivity extends BaseActivity {
    public static final String TAG = "GuShiDetailActivity";
    public Handler mHandler = new Handler();
    public FrameLayout bannerContainer;
    public long startTime;
    /**
     * These two flags limit the login registration and the gold charge to once per activity
     * instance, since onResume runs again each time the page returns.
     */
    public boolean callbackRegistered;
    public boolean coinsChecked;
    /**
     * Set to 3 by exitIfNeeded; from then on, any onAction call finishes the page.
     */
    public int finishAction;

    // 供外部回调类调用
    public static void requestExit(GuShiDetailActivity activity) {
        activity.exitIfNeeded();
    }

    @Override
    public void onBackPressed() {
        // 用户点击返回键
        exitIfNeeded();
    }

    /**
     * 准备退出
     */
    private void exitIfNeeded() {
        if (UserData.getInstance().isAdFree()){
            finish();
            return;
        }

        if(!AppInstallChecker.isInstalled()){
            finish();
            return;
        }

        // 在 onAction 回调中结束页面
        handleAction(3);
        finishAction = 3;
    }

    @Override
    public void onAction(int what) {
        super.onAction(what);
        if (finishAction == 3) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gu_shi_detail);
        initBase();
        initViews();
        startTime = System.currentTimeMillis();
        PageStatistics.record(this,TAG);
    }

    private void initViews(){
        TextView tvGetGold = findViewById(R.id.tv_get_gold);
        if (UserData.getInstance().isAdFree()){
            tvGetGold.setVisibility(View.GONE);
        }
        else {
            tvGetGold.setVisibility(View.VISIBLE);
            tvGetGold.setOnClickListener(new DetailGetGoldClickListener(this));
        }

        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new DetailBackClickListener(this));

        final String title = getIntent().getStringExtra("title");
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        final String content = getIntent().getStringExtra("content");
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);

        bannerContainer = findViewById(R.id.banner_container);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        loadBanner(bannerContainer);
        if (!AppInstallChecker.isInstalled()){
            if (!callbackRegistered){
                loginWith(new DetailLoginCallback(this));
                callbackRegistered = true;
            }

        }
        else {
            if (!coinsChecked){
                // With 5 gold, the charge leaves 3 and the dialog reports that. With 1 gold,
                // nothing is taken and handleAction(0) runs instead.
                if (UserData.getInstance().getGold() >= 2){
                    UserData.getInstance().consumeGold(2);
                    // 显示消费金币后的提示框
                    showDialog(findViewById(R.id.main), "消费2金币，现有金币：" + UserData.getInstance().getGold(), "赚取金币", new DetailEarnGoldListener(this));
                }
                else {
                    handleAction(0);
                }
                // Set in both branches, so a short balance is neither charged nor checked again on
                // later resumes.
                coinsChecked = true;
            }

        }
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed before the handler reference is dropped, so none of them
        // run after the page is destroyed.
        if (mHandler != null) {
            // 如果存在Handler实例，则移除所有pending消息
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }
}
