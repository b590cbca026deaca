package com.app.ui.utils;

import androidx.appcompat.app.AppCompatActivity;

/** Activity base of the app: gives its fragments the router they navigate with. */
public class BaseActivity extends AppCompatActivity {
    private final ArouterNavigator router = new ArouterNavigator(this);

    public ArouterNavigator getRouter() {
        return router;
    }
}
