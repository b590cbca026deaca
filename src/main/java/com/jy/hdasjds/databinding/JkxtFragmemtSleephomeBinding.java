/*
 * Binds the sleep tab's layout, whose one tree holds two regions: an empty-state region with its
 * own button and a scrollable content region. bind requires both regions and all their children,
 * whichever of them is on screen, so neither can be dropped from the layout without breaking bind.
 * inflate builds the layout and calls bind. bind resolves nine children in order and throws
 * NullPointerException naming the first absent one, so a returned binding has no null field.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jy.healthrecord.utils.CircleIndicator;
import com.jy.jkxtjilu.R;

/**
 * The sleep tab: an empty layout with the questionnaire button, and a content layout with the guide
 * banner, the questionnaire entry and the seven-day pager with its dot tabs.
 */
public final class JkxtFragmemtSleephomeBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held alongside contentLayout from the same tree, so one binding gives access to both regions
   * at once.
   */
  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final AppCompatTextView sleepProjectButton;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final RelativeLayout bannerContainer;

  /**
   * One of two ViewPager2 fields: this one is bound from vp_banner, and vp2Sleep from vp2_sleep.
   * Code that touches pagers must pick the right one.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * A custom view from the utils package. A view under banner_indicator of another class makes
   * this assignment fail with ClassCastException.
   */
  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final AppCompatTextView sleepProjectEntry;

  @NonNull
  public final TabLayout tabSleep;

  /**
   * The result page's binding also has a vp2Sleep field under the same id. Each binding searches
   * only within its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final ViewPager2 vp2Sleep;

  private JkxtFragmemtSleephomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat emptyLayout,
      @NonNull AppCompatTextView sleepProjectButton,
      @NonNull NestedScrollView contentLayout,
      @NonNull RelativeLayout bannerContainer,
      @NonNull ViewPager2 vpBanner,
      @NonNull CircleIndicator bannerIndicator,
      @NonNull AppCompatTextView sleepProjectEntry,
      @NonNull TabLayout tabSleep,
      @NonNull ViewPager2 vp2Sleep) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.sleepProjectButton = sleepProjectButton;
    this.contentLayout = contentLayout;
    this.bannerContainer = bannerContainer;
    this.vpBanner = vpBanner;
    this.bannerIndicator = bannerIndicator;
    this.sleepProjectEntry = sleepProjectEntry;
    this.tabSleep = tabSleep;
    this.vp2Sleep = vp2Sleep;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtFragmemtSleephomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back. addView attaches it
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jkxt_fragmemt_sleephome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtFragmemtSleephomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a required view was absent; id names it for the exception.
    missingId: {
      // Lookups run from the empty region through the content region, and id always holds the one
      // being tried, so a failure reports the earliest missing view in this order.
      id = R.id.empty_layout;
      LinearLayoutCompat emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.sleep_project_button;
      AppCompatTextView sleepProjectButton = rootView.findViewById(id);
      if (sleepProjectButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      RelativeLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      CircleIndicator bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.sleep_project_entry;
      AppCompatTextView sleepProjectEntry = rootView.findViewById(id);
      if (sleepProjectEntry == null) {
        break missingId;
      }

      id = R.id.tab_sleep;
      TabLayout tabSleep = rootView.findViewById(id);
      if (tabSleep == null) {
        break missingId;
      }

      id = R.id.vp2_sleep;
      ViewPager2 vp2Sleep = rootView.findViewById(id);
      if (vp2Sleep == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded.
      return new JkxtFragmemtSleephomeBinding((LinearLayoutCompat) rootView, emptyLayout, sleepProjectButton, contentLayout, bannerContainer, vpBanner, bannerIndicator, sleepProjectEntry, tabSleep, vp2Sleep);
    }
    // Reached only by a break. Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
