/*
 * Builds an ARouter postcard from a path, typed extras and flags, and hands it to ARouter with the
 * bound activity as context. When ARouter returns a fragment, the navigator adds it over the
 * activity's content view itself and names the back-stack entry after the path. back() then pops
 * those entries one at a time and finishes the activity once none is left.
 */
package com.app.ui.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.Map;

/**
 * Opens the pages of the route tables for one activity. A fragment route is shown over the
 * current content with a back-stack entry; an activity route is started. The map's values become
 * the page's arguments.
 */
public class ArouterNavigator {
    private final FragmentActivity activity;

    public ArouterNavigator(FragmentActivity activity) {
        this.activity = activity;
    }

    public void navigate(String path, Map<String, ?> params, Bundle options, boolean greenChannel,
            boolean clearTop) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (options != null) {
            postcard.with(options);
        }
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // The checks run from most specific to least: String is also Serializable, so it
                // must be tested before the Serializable branch. A Long or Float falls through to
                // withSerializable, and a null value or a value that is not Serializable is
                // skipped without notice.
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    postcard.withBoolean(entry.getKey(), (Boolean) value);
                } else if (value instanceof Integer) {
                    postcard.withInt(entry.getKey(), (Integer) value);
                } else if (value instanceof Double) {
                    postcard.withDouble(entry.getKey(), (Double) value);
                } else if (value instanceof String) {
                    postcard.withString(entry.getKey(), (String) value);
                } else if (value instanceof Serializable) {
                    postcard.withSerializable(entry.getKey(), (Serializable) value);
                }
            }
        }
        if (greenChannel) {
            postcard.greenChannel();
        }
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // For an activity route ARouter starts the activity itself, so the result is not a
        // fragment. For a fragment route it returns a new instance carrying the extras as
        // arguments, and that instance is only shown by the transaction below.
        Object page = postcard.navigation(activity);
        if (page instanceof Fragment) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (Fragment) page, path)
                    .addToBackStack(path)
                    .commit();
        }
    }

    /** Pops the top page, or finishes the activity when no page is left. */
    public void back() {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
