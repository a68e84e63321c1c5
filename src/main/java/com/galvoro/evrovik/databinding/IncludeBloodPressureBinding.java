package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.omron.CustomCombinedChart;

public final class IncludeBloodPressureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  public IncludeBloodPressureBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMonthBackward, @NonNull ImageView btnMonthForward, @NonNull CustomCombinedChart combinedChart, @NonNull ConstraintLayout groupCurrentInfo, @NonNull TextView tvPeriod, @NonNull TextView tvTitleBp, @NonNull TextView tvTitleBpUnit, @NonNull TextView tvTitleBpm, @NonNull TextView tvTitlePulse) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBloodPressureBinding bind(@NonNull View rootView) {
    int id;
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

      return new IncludeBloodPressureBinding((LinearLayout) rootView, btnMonthBackward, btnMonthForward, combinedChart, groupCurrentInfo, tvPeriod, tvTitleBp, tvTitleBpUnit, tvTitleBpm, tvTitlePulse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
