/*
 * Binds the analysis layout's eight children and its root to final fields. inflate builds the
 * layout from its resource and passes the root to bind, and bind also works on a view inflated
 * elsewhere. bind checks the children one at a time and stops at the first missing one with an
 * exception, so a returned binding always has every field set. The progress field gives callers
 * the custom ring directly, with its own setProgress.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jy.healthrecord.utils.CircularProgressView;
import com.jy.jkxtjilu.R;

/**
 * The analysis page: picture, ring progress with its percentage, four stage images and the leave
 * button.
 */
public final class JkxtFragmemtSleepAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView genderImage;

  /**
   * The custom ring view; its setProgress takes 0 to 10000, where 10000 draws the full circle and
   * 2500 a quarter of it.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final AppCompatImageView stageImage1;

  @NonNull
  public final AppCompatImageView stageImage2;

  @NonNull
  public final AppCompatImageView stageImage3;

  @NonNull
  public final AppCompatImageView stageImage4;

  @NonNull
  public final AppCompatTextView submitButton;

  private JkxtFragmemtSleepAnalyseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView genderImage,
      @NonNull CircularProgressView progressView,
      @NonNull AppCompatTextView percentText,
      @NonNull AppCompatImageView stageImage1,
      @NonNull AppCompatImageView stageImage2,
      @NonNull AppCompatImageView stageImage3,
      @NonNull AppCompatImageView stageImage4,
      @NonNull AppCompatTextView submitButton) {
    this.rootView = rootView;
    this.genderImage = genderImage;
    this.progressView = progressView;
    this.percentText = percentText;
    this.stageImage1 = stageImage1;
    this.stageImage2 = stageImage2;
    this.stageImage3 = stageImage3;
    this.stageImage4 = stageImage4;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtFragmemtSleepAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build correct layout params for the root.
    // Attaching happens through addView only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.jkxt_fragmemt_sleep_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtFragmemtSleepAnalyseBinding bind(@NonNull View rootView) {
    // Assigned before every lookup and read only after the labeled block, where it holds the id
    // whose lookup returned null.
    int id;
    // Leaving this block by break means a required view was absent; id names it for the exception.
    missingId: {
      id = R.id.gender_image;
      AppCompatImageView genderImage = rootView.findViewById(id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // findViewById is generic, so a view found under progress_view but of another class fails
      // here with ClassCastException rather than returning null.
      CircularProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.percent_text;
      AppCompatTextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.stage_image1;
      AppCompatImageView stageImage1 = rootView.findViewById(id);
      if (stageImage1 == null) {
        break missingId;
      }

      id = R.id.stage_image2;
      AppCompatImageView stageImage2 = rootView.findViewById(id);
      if (stageImage2 == null) {
        break missingId;
      }

      id = R.id.stage_image3;
      AppCompatImageView stageImage3 = rootView.findViewById(id);
      if (stageImage3 == null) {
        break missingId;
      }

      id = R.id.stage_image4;
      AppCompatImageView stageImage4 = rootView.findViewById(id);
      if (stageImage4 == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatTextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout's top element
      // is a LinearLayoutCompat.
      return new JkxtFragmemtSleepAnalyseBinding((LinearLayoutCompat) rootView, genderImage, progressView, percentText, stageImage1, stageImage2, stageImage3, stageImage4, submitButton);
    }
    // Reached only through a break. Turns the numeric id into its resource name, so the message
    // reads like "...:id/stage_image3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
