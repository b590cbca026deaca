/*
 * Wraps the knowledge layout with typed access to its root and back view. bind needs no labeled
 * block because it looks up one view only. If back_view is absent it throws NullPointerException
 * carrying that id's resource name; otherwise it casts the root and returns.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

/**
 * Binding for the knowledge layout, whose root is a LinearLayout; only the back view is kept.
 */
public final class JkxtFragmentKtspBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  private JkxtFragmentKtspBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView) {
    this.rootView = rootView;
    this.backView = backView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtFragmentKtspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added by hand when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.jkxt_fragment_ktsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtFragmentKtspBinding bind(@NonNull View rootView) {
    int id = R.id.back_view;
    ImageView backView = rootView.findViewById(id);
    if (backView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new JkxtFragmentKtspBinding((LinearLayout) rootView, backView);
  }
}
