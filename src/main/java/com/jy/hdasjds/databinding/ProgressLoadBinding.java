/*
 * Exposes a ConstraintLayout as the root of a view binding, handed back by getRoot through the
 * ViewBinding interface.
 */
package com.jy.hdasjds.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressLoadBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
