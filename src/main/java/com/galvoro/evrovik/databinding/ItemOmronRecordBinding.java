/*
 * Wraps the item_omron_record layout with typed references to its guideline and three text views.
 * inflate creates the views and delegates to bind. bind looks up each child by id in declaration
 * order and builds the holder only when every lookup succeeds. Unlike the notification items, the
 * root ConstraintLayout is stored in a single field and is cast only once, in the constructor
 * call.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemOmronRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper, yet bind still requires center_guideline, so removing it from
   * the layout breaks binding.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvPulseRate;

  @NonNull
  public final TextView tvTime;

  public ItemOmronRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull TextView tvBloodPressure,
      @NonNull TextView tvPulseRate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.tvBloodPressure = tvBloodPressure;
    this.tvPulseRate = tvPulseRate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOmronRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOmronRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: parent, when present, only supplies
    // layout parameters. The explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_omron_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOmronRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required id is stored in id before its search, so the break path reports exactly the
    // lookup that failed. If tv_pulse_rate is missing, tv_time is never searched.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_pulse_rate;
      TextView tvPulseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here, after all four children are found, so a wrong root type surfaces as
      // ClassCastException only when the layout is otherwise complete.
      return new ItemOmronRecordBinding((ConstraintLayout) rootView, centerGuideline,
          tvBloodPressure, tvPulseRate, tvTime);
    }
    // Turns the stored id into its full resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
