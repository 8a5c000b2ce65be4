/*
 * Lists the poems of one category in a vertical RecyclerView with dividers. The category comes
 * from the integer gushitype extra and the list from GuShiDataRepository. The title comes from the
 * title extra, a banner is reloaded on every resume, and Umeng session tracking is paired across
 * onResume and onPause. Item clicks go to GuShiItemClickListener, which gets the same list the
 * adapter shows.
 */
package com.dalsarel.gen.gushi.gushi.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarel.gen.gushi.R;
import com.dalsarel.gen.gushi.base.BaseActivity;
import com.dalsarel.gen.gushi.gushi.adapter.GuShiListAdapter;
import com.dalsarel.gen.gushi.gushi.bean.GuShiDetailBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.GuShiDataRepository;
import unnamed.GuShiItemClickListener;
import unnamed.ListBackClickListener;
import unnamed.ListGetGoldClickListener;
import unnamed.PageStatistics;
import unnamed.UserData;

/**
 * 古诗列表
 */

public class GuShiListActivity extends BaseActivity {
    public static final String TAG = "GuShiListActivity";

    public GuShiListAdapter adapter;
    public FrameLayout bannerContainer;
    /**
     * Category id read from the intent; it is -1 when the extra is absent.
     */
    public int gushiType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gu_shi_list);
        initBase();
        initViews();
        PageStatistics.record(this,TAG);
    }

    private void initViews(){
        TextView tvGetGold = findViewById(R.id.tv_get_gold);
        if (UserData.getInstance().isAdFree()){
            tvGetGold.setVisibility(View.GONE);
        }
        else {
            tvGetGold.setVisibility(View.VISIBLE);
            tvGetGold.setOnClickListener(new ListGetGoldClickListener(this));
        }

        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ListBackClickListener(this));
        bannerContainer = findViewById(R.id.banner_container);

        final String title = getIntent().getStringExtra("title");
        gushiType = getIntent().getIntExtra("gushitype", -1);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        List<GuShiDetailBean> data = GuShiDataRepository.getList(gushiType);
        // A null result leaves rl_empty untouched and the RecyclerView without an adapter. A
        // non-null but empty list still hides rl_empty and shows an empty list.
        if (data == null) {
            return;
        }
        RelativeLayout rlEmpty = findViewById(R.id.rl_empty);
        rlEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new GuShiListAdapter(this, data);
        // The listener gets the same list instance as the adapter, so a clicked position maps to
        // the item shown.
        adapter.setOnItemClickListener(new GuShiItemClickListener(this, data));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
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
        // Called on every resume, so the banner is requested again each time the page comes back
        // to the front.
        loadBanner(bannerContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
