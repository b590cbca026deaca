package com.app.ui.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** Activity base of the app: gives its fragments the router they navigate with. */
public class BaseActivity extends AppCompatActivity {
    private final ArouterNavigator router = new ArouterNavigator(this);

    public ArouterNavigator getRouter() {
        return router;
    }

    /** The top page may keep the back key for itself; otherwise the back stack goes back. */
    @Override
    public void onBackPressed() {
        Fragment top = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (top instanceof BaseFragment && ((BaseFragment) top).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
