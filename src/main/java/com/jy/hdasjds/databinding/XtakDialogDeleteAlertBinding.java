/*
 * Binds a layout with a LinearLayout root holding two text views, exposed as cancelButton and
 * sureButton. inflate builds the view tree and bind resolves both by ID, throwing if either one is
 * absent.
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

public final class XtakDialogDeleteAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView sureButton;

  private XtakDialogDeleteAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtakDialogDeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps its layout params; attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.xtak_dialog_delete_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtakDialogDeleteAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure, so btn_cancel is reported even when btn_sure is missing
    // too.
    missingId: {
      TextView cancelButton = rootView.findViewById(R.id.btn_cancel);
      if (cancelButton == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      TextView sureButton = rootView.findViewById(R.id.btn_sure);
      if (sureButton == null) {
        id = R.id.btn_sure;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new XtakDialogDeleteAlertBinding((LinearLayout) rootView, cancelButton, sureButton);
    }
    // Turns the recorded ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
