/*
 * Gives typed access to the marker-view layout: its root LinearLayout and two TextViews. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the sub-title and
 * then the title by ID, and either builds the binding or throws. All fields are final, so a
 * binding stays tied to the view tree it was bound to.
 */
package com.evrovik.fitbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.fitbit.R;

/**
 * A view binding for the chart_activity_tracking_custom_marker_view layout.
 */
public final class ChartActivityTrackingCustomMarkerViewBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull TextView tvSubTitleActivity;

  public final @NonNull TextView tvTitleActivity;

  public ChartActivityTrackingCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubTitleActivity, @NonNull TextView tvTitleActivity) {
    this.rootView = rootView;
    this.tvSubTitleActivity = tvSubTitleActivity;
    this.tvTitleActivity = tvTitleActivity;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull ChartActivityTrackingCustomMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ChartActivityTrackingCustomMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters; attaching,
    // if asked, happens through addView. Passing a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.chart_activity_tracking_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ChartActivityTrackingCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_sub_title_activity;
      TextView tvSubTitleActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_activity;
      TextView tvTitleActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActivity == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ChartActivityTrackingCustomMarkerViewBinding((LinearLayout) rootView,
          tvSubTitleActivity, tvTitleActivity);
    }
    // getResourceName yields the full package:type/entry name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
