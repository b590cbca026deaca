/*
 * Shows the app's version name under a back icon that goes through the router, which finishes the
 * activity unless a routed page was added on top of it.
 */
package com.jy.hdasjds;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.app.ui.utils.BaseActivity;
import com.jy.jkxtjilu.R;

/**
 * 关于我们：应用名称与版本，返回键关闭页面。
 */
public final class JkxtAboutUsAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkxt_activity_about_us);
        findViewById(R.id.iv_back).setOnClickListener(view -> getRouter().back());
        try {
            // If this lookup fails, the version view keeps the text from its layout.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
    }
}
