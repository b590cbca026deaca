package com.jy.hdasjds;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

/** Starts the app as a user does and finds the pages it shows. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The launcher, created, started and resumed, with its posted work run. */
    public static JkxtIndexAct startLauncher() {
        JkxtIndexAct activity = Robolectric.buildActivity(JkxtIndexAct.class).setup().get();
        idle();
        return activity;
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
