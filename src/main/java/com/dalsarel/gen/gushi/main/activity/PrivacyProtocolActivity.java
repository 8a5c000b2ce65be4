/*
 * Shows the policy layout and answers its two buttons; either button finishes the page.
 */
package com.dalsarel.gen.gushi.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalsarel.gen.gushi.R;

import unnamed.UserData;

/**
 * The privacy policy. Agreeing records it and returns; refusing returns result 3001, which closes
 * MainActivity.
 */
public class PrivacyProtocolActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_protocol);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_refuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Agreeing never calls setResult, so the caller gets RESULT_CANCELED, the same as a back
        // press. Only isPrivacyAccepted tells agreement apart.
        if (view.getId() == R.id.btn_agree) {
            UserData.getInstance().setPrivacyAccepted();
        } else {
            // Any click other than agree counts as refusal.
            setResult(3001);
        }
        finish();
    }
}
