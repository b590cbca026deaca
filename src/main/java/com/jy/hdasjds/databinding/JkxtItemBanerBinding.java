/*
 * Wraps the banner item layout, a RelativeLayout holding one image view, so callers reach the
 * image through a typed field. inflate builds the view tree and hands it to bind, which looks up
 * the image and returns a binding or throws.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class JkxtItemBanerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  private JkxtItemBanerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtItemBanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params while attaching is deferred, so when
    // attachToParent is true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.jkxt_item_baner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtItemBanerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks out of this block, skipping the return and reaching the
    // throw below.
    missingId: {
      AppCompatImageView bannerImage = rootView.findViewById(R.id.banner_image);
      if (bannerImage == null) {
        id = R.id.banner_image;
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new JkxtItemBanerBinding((RelativeLayout) rootView, bannerImage);
    }
    // getResourceName yields the full package:type/entry name, so the message names the absent
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
