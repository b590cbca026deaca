/*
 * Builds a tab bar from a string array and shows one routed page per tab in a container. Each page
 * is created through ARouter the first time its tab is picked, and afterwards is only shown or
 * hidden. Selections made by touch and those driven by the TabJumpEvent value, observed with this
 * activity's lifecycle, both end in showTab.
 */
package com.jy.hdasjds;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.ui.utils.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.jy.jkxtjilu.R;
import com.mm.pp.vv.ui.utils.data.TabJumpEvent;

/**
 * The launcher: three tabs, home, sleep and me, each a routed page kept alive and shown or hidden.
 * A TabJumpEvent selects the tab it names.
 */
@Route(path = "/main/mainActivity")
public final class JkxtIndexAct extends BaseActivity {
    /**
     * Tab position i shows the page at TAB_PATHS[i], so this order must match the index_tab_titles
     * array.
     */
    private static final String[] TAB_PATHS = {"/module_pure/home", "/module_pure/sleephome", "/module_pure/me"};
    private final Fragment[] tabPages = new Fragment[TAB_PATHS.length];
    private TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkxt_activity_index);
        tabs = findViewById(R.id.index_tabs);
        for (String title : getResources().getStringArray(R.array.index_tab_titles)) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is attached after the tabs are added, so a selection made while adding them
        // never reaches it; the home page is shown directly here.
        showTab(0);
        // A jump posted before this launch is not for it: the launch opens on the home tab.
        TabJumpEvent.getTab().setValue(null);
        TabJumpEvent.getTab().observe(this, index -> {
            // getTabAt returns null for an index outside the bar, so such a value is ignored.
            // Selecting the tab already shown only calls onTabReselected, which does nothing.
            if (index != null && tabs.getTabAt(index) != null) {
                tabs.getTabAt(index).select();
            }
        });
    }

    /**
     * Take index 1 on the first call after home: page 0 is hidden, page 1 is created and added
     * under its path tag, and page 2 is still null and skipped. commitNow applies this at once.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabPages.length; i++) {
            if (i == index && tabPages[i] == null) {
                tabPages[i] = (Fragment) ARouter.getInstance().build(TAB_PATHS[i]).navigation(this);
                transaction.add(R.id.index_container, tabPages[i], TAB_PATHS[i]);
            } else if (i == index) {
                transaction.show(tabPages[i]);
            } else if (tabPages[i] != null) {
                transaction.hide(tabPages[i]);
            }
        }
        transaction.commitNow();
    }
}
