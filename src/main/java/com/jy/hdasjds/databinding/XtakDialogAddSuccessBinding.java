/*
 * Binds a dialog layout with a LinearLayout root and three text views exposed as back, description
 * and result. inflate creates the tree and passes it to bind, which finds each view by ID and
 * returns the binding, or throws naming the first one absent.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class XtakDialogAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView resultButton;

  private XtakDialogAddSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView descText, @NonNull TextView resultButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.descText = descText;
    this.resultButton = resultButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtakDialogAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens separately below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.xtak_dialog_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtakDialogAddSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, desc_tv, result_btn; the first missing one sets id and leaves
    // the block, bypassing the constructor.
    missingId: {
      TextView backButton = rootView.findViewById(R.id.back);
      if (backButton == null) {
        id = R.id.back;
        break missingId;
      }

      TextView descText = rootView.findViewById(R.id.desc_tv);
      if (descText == null) {
        id = R.id.desc_tv;
        break missingId;
      }

      TextView resultButton = rootView.findViewById(R.id.result_btn);
      if (resultButton == null) {
        id = R.id.result_btn;
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new XtakDialogAddSuccessBinding((LinearLayout) rootView, backButton, descText,
          resultButton);
    }
    // Converts the numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
