/*
 * Gives callers typed, non-null references to the views of the include_bp_chart layout: two month
 * arrow images, the combined chart, an info group and five text views. Either inflate overload
 * creates the view tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and builds the instance only when every one is found. The first id not found is turned
 * into its resource name and reported in a NullPointerException, so a partly bound object is never
 * returned. The fields are final and are set once by the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.omron.CustomCombinedChart;

public final class IncludeBpChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMonthBackward;

  @NonNull
  public final ImageView btnMonthForward;

  @NonNull
  public final CustomCombinedChart combinedChart;

  @NonNull
  public final ConstraintLayout groupCurrentInfo;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTitleBp;

  @NonNull
  public final TextView tvTitleBpUnit;

  @NonNull
  public final TextView tvTitleBpm;

  @NonNull
  public final TextView tvTitlePulse;

  /**
   * Stores the views exactly as given; bind is the normal caller and has already checked each one
   * for null.
   */
  public IncludeBpChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMonthBackward, @NonNull ImageView btnMonthForward,
      @NonNull CustomCombinedChart combinedChart, @NonNull ConstraintLayout groupCurrentInfo,
      @NonNull TextView tvPeriod, @NonNull TextView tvTitleBp, @NonNull TextView tvTitleBpUnit,
      @NonNull TextView tvTitleBpm, @NonNull TextView tvTitlePulse) {
    this.rootView = rootView;
    this.btnMonthBackward = btnMonthBackward;
    this.btnMonthForward = btnMonthForward;
    this.combinedChart = combinedChart;
    this.groupCurrentInfo = groupCurrentInfo;
    this.tvPeriod = tvPeriod;
    this.tvTitleBp = tvTitleBp;
    this.tvTitleBpUnit = tvTitleBpUnit;
    this.tvTitleBpm = tvTitleBpm;
    this.tvTitlePulse = tvTitlePulse;
  }

  /**
   * Returns the layout's top ConstraintLayout, which is the same view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static IncludeBpChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBpChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done separately below; with attachToParent true the parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.include_bp_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBpChartBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all nine views were found.
    missingId: {
      id = R.id.btn_month_backward;
      ImageView btnMonthBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthBackward == null) {
        break missingId;
      }

      id = R.id.btn_month_forward;
      ImageView btnMonthForward = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthForward == null) {
        break missingId;
      }

      id = R.id.combined_chart;
      CustomCombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.group_current_info;
      ConstraintLayout groupCurrentInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentInfo == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_title_bp;
      TextView tvTitleBp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBp == null) {
        break missingId;
      }

      id = R.id.tv_title_bp_unit;
      TextView tvTitleBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_bpm;
      TextView tvTitleBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBpm == null) {
        break missingId;
      }

      id = R.id.tv_title_pulse;
      TextView tvTitlePulse = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePulse == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new IncludeBpChartBinding((ConstraintLayout) rootView, btnMonthBackward,
          btnMonthForward, combinedChart, groupCurrentInfo, tvPeriod, tvTitleBp, tvTitleBpUnit,
          tvTitleBpm, tvTitlePulse);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
