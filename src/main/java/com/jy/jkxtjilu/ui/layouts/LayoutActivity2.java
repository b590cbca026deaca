/*
 * Plain activity that runs the base onCreate, then sets one fixed layout resource as its whole
 * content.
 */
package com.jy.jkxtjilu.ui.layouts;

import android.app.Activity;
import android.os.Bundle;

import com.jy.jkxtjilu.R;

public class LayoutActivity2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkxt_com_jy_jkxtjilu_ui_aojzxm12_activity_grjsic2);
    }
}
