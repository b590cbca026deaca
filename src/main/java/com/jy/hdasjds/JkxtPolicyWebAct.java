package com.jy.hdasjds;

import android.os.Bundle;

import com.app.ui.utils.BaseActivity;

/**
 * 协议页（route /module_mine/index/secrets_hw）：shows JkxtPolicyWebFgm with the "url" extra.
 * The page is the activity's only content, so its back finishes the activity.
 */
public final class JkxtPolicyWebAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            JkxtPolicyWebFgm page = new JkxtPolicyWebFgm();
            Bundle args = new Bundle();
            args.putString("url", getIntent().getStringExtra("url"));
            page.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        }
    }
}
