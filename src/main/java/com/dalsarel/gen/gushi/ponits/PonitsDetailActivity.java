/*
 * Reads the coin count from UserData once, in onCreate, and shows it after a fixed label. Coins
 * earned later appear only when the page is created again.
 */
package com.dalsarel.gen.gushi.ponits;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dalsarel.gen.gushi.R;

import unnamed.UserData;

/**
 * Shows the user's coin count.
 */
public class PonitsDetailActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ponits_detail);
        ((TextView) findViewById(R.id.tv_coins)).setText("现有金币：" + UserData.getInstance().getCoins());
    }
}
