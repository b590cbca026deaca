/*
 * View binding for the layout of days two to seven. inflate builds the layout and hands its root
 * to bind, which looks up each required child by id in a fixed order. bind either returns a
 * binding holding all six views or throws, naming the first id it could not find.
 */
package com.jy.hdasjds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jy.jkxtjilu.R;

/**
 * A day page of days two to seven: title, music list with its "more" link, and the fill entry with
 * its state label.
 */
public final class JkxtFragmemtDay2Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot for the caller to attach or set as content.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDayTitle;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final AppCompatTextView viewMore;

  @NonNull
  public final LinearLayoutCompat layoutFill;

  @NonNull
  public final AppCompatTextView tvFillState;

  @NonNull
  public final AppCompatTextView tvFinished;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is null.
   */
  private JkxtFragmemtDay2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDayTitle,
      @NonNull RecyclerView rvMusic,
      @NonNull AppCompatTextView viewMore,
      @NonNull LinearLayoutCompat layoutFill,
      @NonNull AppCompatTextView tvFillState,
      @NonNull AppCompatTextView tvFinished) {
    this.rootView = rootView;
    this.tvDayTitle = tvDayTitle;
    this.rvMusic = rvMusic;
    this.viewMore = viewMore;
    this.layoutFill = layoutFill;
    this.tvFillState = tvFillState;
    this.tvFinished = tvFinished;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JkxtFragmemtDay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps root as the layout's
    // own root; inflating attached would return the parent instead. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.jkxt_fragmemt_day2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JkxtFragmemtDay2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a required view was absent; id names it for the exception.
    missingId: {
      // id is set before each lookup, so on a break it holds the id that failed. With rv_music
      // missing, for example, the message ends in that view's resource name, in the form
      // package:id/rv_music.
      id = R.id.tv_day_title;
      AppCompatTextView tvDayTitle = rootView.findViewById(id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.rv_music;
      RecyclerView rvMusic = rootView.findViewById(id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.view_more;
      AppCompatTextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.layout_fill;
      LinearLayoutCompat layoutFill = rootView.findViewById(id);
      if (layoutFill == null) {
        break missingId;
      }

      id = R.id.tv_fill_state;
      AppCompatTextView tvFillState = rootView.findViewById(id);
      if (tvFillState == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      AppCompatTextView tvFinished = rootView.findViewById(id);
      if (tvFinished == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayoutCompat; any other root type fails this cast
      // with a ClassCastException.
      return new JkxtFragmemtDay2Binding((LinearLayoutCompat) rootView, tvDayTitle, rvMusic, viewMore, layoutFill, tvFillState, tvFinished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
