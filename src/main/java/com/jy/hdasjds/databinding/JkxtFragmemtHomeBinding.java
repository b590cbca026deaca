/*
 * View binding for the home layout. bind finds the banner indicator, the banner pager and eight
 * entry views by id, stopping at the first one that is missing. The private constructor takes the
 * entries as one array and spreads it into named fields. inflate builds the layout and passes it
 * through bind.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jy.healthrecord.utils.CircleIndicator;
import com.jy.jkxtjilu.R;

/**
 * Binding for the home layout, whose root is a LinearLayoutCompat: the banner pager with its
 * indicator and the eight entries.
 */
public final class JkxtFragmemtHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final TextView ktspEntry;

  @NonNull
  public final TextView tab1Detail1Entry;

  @NonNull
  public final TextView tab1Detail2Entry;

  @NonNull
  public final TextView tab1Entry;

  @NonNull
  public final TextView tab3Entry;

  @NonNull
  public final TextView tabJumpEntry;

  @NonNull
  public final TextView xtHomeEntry;

  @NonNull
  public final TextView xyHomeEntry;

  /**
   * entries must hold at least eight views in the order of entryIds in bind; index 5, for example,
   * becomes tabJumpEntry.
   */
  private JkxtFragmemtHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleIndicator bannerIndicator, @NonNull ViewPager2 bannerPager,
      @NonNull TextView[] entries) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.ktspEntry = entries[0];
    this.tab1Detail1Entry = entries[1];
    this.tab1Detail2Entry = entries[2];
    this.tab1Entry = entries[3];
    this.tab3Entry = entries[4];
    this.tabJumpEntry = entries[5];
    this.xtHomeEntry = entries[6];
    this.xyHomeEntry = entries[7];
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtFragmemtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand so that bind gets the layout root rather than
    // parent. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.jkxt_fragmemt_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtFragmemtHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      CircleIndicator bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      ViewPager2 bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      // The order of these ids fixes each entry's field: entryIds[0], ktsp_entry, lands in
      // entries[0] and then ktspEntry, and so on up to xy_home_entry at index 7.
      int[] entryIds = {R.id.ktsp_entry, R.id.tab1_detail1_entry, R.id.tab1_detail2_entry,
          R.id.tab1_entry, R.id.tab3_entry, R.id.tab_jump_entry, R.id.xt_home_entry,
          R.id.xy_home_entry};
      TextView[] entries = new TextView[entryIds.length];
      for (int i = 0; i < entryIds.length; i++) {
        // id is updated before each lookup, so a break out of the loop, which also leaves the
        // labelled block, reports this entry's id. If tab3_entry is missing, the first four
        // entries have been found and the message names tab3_entry.
        id = entryIds[i];
        entries[i] = rootView.findViewById(id);
        if (entries[i] == null) {
          break missingId;
        }
      }

      return new JkxtFragmemtHomeBinding((LinearLayoutCompat) rootView, bannerIndicator,
          bannerPager, entries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
