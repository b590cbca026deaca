/*
 * Gives typed access to the views of the "me" layout, whose root is a NestedScrollView. inflate
 * builds the layout and passes its root to bind, which checks 11 ids in a fixed order. The first
 * missing id ends binding with a NullPointerException naming it. Otherwise the private constructor
 * keeps the four ConstraintLayout rows and three TextViews in public final fields.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

public final class XtakFragmentMeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under the id hw_mine_about, while the field name drops the hw_ prefix, and the same
   * holds for the three row fields below.
   */
  @NonNull
  public final ConstraintLayout mineAbout;

  @NonNull
  public final ConstraintLayout mineLineUs;

  @NonNull
  public final ConstraintLayout minePrivacyPolicy;

  @NonNull
  public final ConstraintLayout mineUserAgreement;

  /**
   * A reference to the live TextView, so setting text here updates the screen directly.
   */
  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView txtUsername;

  private XtakFragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView barView,
      @NonNull ImageView contactUsArrowRight, @NonNull ConstraintLayout mineAbout,
      @NonNull ConstraintLayout mineLineUs, @NonNull ConstraintLayout minePrivacyPolicy,
      @NonNull ConstraintLayout mineUserAgreement, @NonNull ImageView imageHeadImage,
      @NonNull ImageView imageHeadImageBg, @NonNull TextView invitationCode,
      @NonNull TextView qqText, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.mineAbout = mineAbout;
    this.mineLineUs = mineLineUs;
    this.minePrivacyPolicy = minePrivacyPolicy;
    this.mineUserAgreement = mineUserAgreement;
    this.invitationCode = invitationCode;
    this.qqText = qqText;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XtakFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means bind always receives the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.xtak_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtakFragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bar_view;
      // findViewById also matches rootView itself and all its descendants, and the result is cast
      // to ImageView, so a view of another class under this id throws ClassCastException.
      ImageView barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.contact_us_arrow_right;
      ImageView contactUsArrowRight = rootView.findViewById(id);
      if (contactUsArrowRight == null) {
        break missingId;
      }

      id = R.id.hw_mine_about;
      // Looked up by the hw_mine_about id but stored in a local named without the prefix, so a
      // rename in the layout must change the id here and not the field.
      ConstraintLayout mineAbout = rootView.findViewById(id);
      if (mineAbout == null) {
        break missingId;
      }

      id = R.id.hw_mine_line_us;
      ConstraintLayout mineLineUs = rootView.findViewById(id);
      if (mineLineUs == null) {
        break missingId;
      }

      id = R.id.hw_mine_privacy_policy;
      ConstraintLayout minePrivacyPolicy = rootView.findViewById(id);
      if (minePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.hw_mine_user_agreement;
      ConstraintLayout mineUserAgreement = rootView.findViewById(id);
      if (mineUserAgreement == null) {
        break missingId;
      }

      id = R.id.image_head_image;
      ImageView imageHeadImage = rootView.findViewById(id);
      if (imageHeadImage == null) {
        break missingId;
      }

      id = R.id.image_head_image_bg;
      ImageView imageHeadImageBg = rootView.findViewById(id);
      if (imageHeadImageBg == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.qq_text;
      TextView qqText = rootView.findViewById(id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws ClassCastException even
      // when all ids are present.
      return new XtakFragmentMeBinding((NestedScrollView) rootView, barView, contactUsArrowRight,
          mineAbout, mineLineUs, minePrivacyPolicy, mineUserAgreement, imageHeadImage,
          imageHeadImageBg, invitationCode, qqText, txtUsername);
    }
    // For example, when the qq_text view is missing, id holds R.id.qq_text, and its
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
