/*
 * On process start, publishes the app context and the preference store through their companion
 * fields. It then registers the route classes with ARouter's LogisticsCenter by reflection, and
 * only after that calls ARouter.init, so registration always comes before init.
 */
package com.jy.hdasjds;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.ui.utils.AppContext;
import com.app.ui.utils.PreferenceStore;

import java.lang.reflect.Method;

/** Sets up the app context, the preference store and the router with the app's route tables. */
public final class JkxtApplication extends Application {
    /** The route classes, registered as ARouter's build-time plugin would, before the first init. */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};
    /**
     * Set before the first attempt, so a failed reflective registration is not tried again in this
     * process.
     */
    private static boolean routesRegistered;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.Companion.setContext(new AppContext(this));
        PreferenceStore.Companion.setInstance(new PreferenceStore(this));
        registerRoutes();
        ARouter.init(this);
    }

    private static void registerRoutes() {
        if (routesRegistered) {
            return;
        }
        routesRegistered = true;
        try {
            // The method is found by name with one String parameter and called with a null target,
            // so it must be static; any reflective failure is logged and ARouter.init still runs.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : ROUTE_CLASSES) {
                register.invoke(null, className);
            }
        } catch (ReflectiveOperationException e) {
            Log.e("JkxtApplication", "route tables not registered", e);
        }
    }
}
