package com.jy.hdasjds;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user does and finds the pages it shows. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The controller of the last launcher started, to recreate or destroy it as the system does. */
    public static ActivityController<JkxtIndexAct> launcher;

    /** The launcher, created, started and resumed, with its posted work run. */
    public static JkxtIndexAct startLauncher() {
        launcher = Robolectric.buildActivity(JkxtIndexAct.class).setup();
        idle();
        return launcher.get();
    }

    /** Recreates the launcher as a rotation does; its pages and dialogs come back from saved state. */
    public static JkxtIndexAct recreateLauncher() {
        launcher.recreate();
        idle();
        return launcher.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page that the router shows for a route path, once pending transactions have run. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(FragmentActivity activity, String path) {
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(path);
    }

    /** Clicks the view with the given id inside a page, then runs what the click posted. */
    public static void click(Fragment page, int id) {
        View view = page.requireView().findViewById(id);
        view.performClick();
        idle();
    }
}
