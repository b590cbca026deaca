/*
 * Exposes a LinearLayout as the root of a view binding, returned by getRoot through the
 * ViewBinding interface.
 */
package com.jy.hdasjds.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class JkxtItemSleepProjectBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
