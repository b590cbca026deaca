/*
 * Binds the result layout, a scroll view holding dot tabs and a pager, to final fields. inflate
 * creates the layout and hands it to bind. bind looks up the two children and throws if either is
 * missing, so a constructed binding never has a null field.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jy.jkxtjilu.R;

/**
 * The result page: the seven-day pager under its dot tabs, in a scroll view.
 */
public final class JkxtFragmemtSleepResultBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; getRoot returns it under
   * the same type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2Sleep;

  private JkxtFragmemtSleepResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vp2Sleep) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vp2Sleep = vp2Sleep;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtFragmemtSleepResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jkxt_fragmemt_sleep_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtFragmemtSleepResultBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a required view was absent; id names it for the exception.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Checked after tab_layout, so when both views are missing the exception names tab_layout.
      id = R.id.vp2_sleep;
      ViewPager2 vp2Sleep = rootView.findViewById(id);
      if (vp2Sleep == null) {
        break missingId;
      }

      return new JkxtFragmemtSleepResultBinding((NestedScrollView) rootView, tabLayout, vp2Sleep);
    }
    // The message carries the missing id's full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
