/*
 * Binds the questionnaire layout. inflate builds it and passes the root to bind, which finds the
 * back icon, the list and the submit button by id. bind throws NullPointerException naming the
 * first view absent, so a returned binding has all three fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

/**
 * The questionnaire page: back icon, question list and submit button.
 */
public final class JkxtFragmemtSleepprojectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Returned as found. bind sets no adapter or layout manager, so the list shows nothing until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView submitButton;

  private JkxtFragmemtSleepprojectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtFragmemtSleepprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root is attached by addView when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.jkxt_fragmemt_sleepproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtFragmemtSleepprojectBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a required view was absent; id names it for the exception.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The analysis layout uses the same submit_button id. This lookup is scoped to this root, so
      // the other layout's view is never returned.
      id = R.id.submit_button;
      AppCompatTextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat.
      return new JkxtFragmemtSleepprojectBinding((LinearLayoutCompat) rootView, backButton, recyclerView, submitButton);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
