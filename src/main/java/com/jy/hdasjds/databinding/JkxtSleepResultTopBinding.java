/*
 * Binds a layout whose root is itself a single image view. inflate creates it and bind casts that
 * root, so the root view and the image are one and the same object.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class JkxtSleepResultTopBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private JkxtSleepResultTopBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivPro) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtSleepResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jkxt_sleep_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtSleepResultTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an AppCompatImageView.
    AppCompatImageView ivPro = (AppCompatImageView) rootView;

    return new JkxtSleepResultTopBinding(ivPro, ivPro);
  }
}
