/*
 * Binds a layout whose root is a LinearLayout containing one FrameLayout with id layout_add. With
 * no inflate method and a private constructor, instances come only from bind on an already created
 * view, as XyFragmentHomeBinding does for its included unlock layout. bind throws a
 * NullPointerException naming layout_add if that child is absent.
 */
package com.jy.hdasjds.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class XtakLayoutUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutAdd;

  private XtakLayoutUnlockBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutAdd) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtakLayoutUnlockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_add;
      FrameLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      // Besides layout_add, the view passed in must itself be a LinearLayout for this cast to
      // hold.
      return new XtakLayoutUnlockBinding((LinearLayout) rootView, layoutAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
