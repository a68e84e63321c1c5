/*
 * Holds typed references to every view that bind requires from the fragment_data_details layout,
 * whose root is a LinearLayout. Either inflate overload turns the layout into a view tree and
 * hands it to bind. bind looks up each child by ID in a fixed order and either builds the holder
 * or throws, naming the first view it could not find. Every field is final and set once, so an
 * instance stays tied to the tree it was built from.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.chart.AboveLineChart;
import com.galvoro.evrovik.ui.chart.BelowLineChart;
import com.galvoro.evrovik.ui.chart.NPChart;
import com.galvoro.evrovik.ui.chart.NormalRangeLineChart;
import com.galvoro.evrovik.ui.chart.RangeLineChart;

/**
 * Callers get instances through inflate or bind, because the public constructor does no lookups or
 * checks of its own.
 */
public final class FragmentDataDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this same object, and it is typed LinearLayout because bind casts the
   * passed-in view to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AboveLineChart chartAbove;

  @NonNull
  public final BelowLineChart chartBelow;

  /**
   * bind requires all five chart fields and chartUnavailable, so the layout must declare each of
   * them whatever is shown at run time.
   */
  @NonNull
  public final NPChart chartNp;

  @NonNull
  public final RangeLineChart chartRange;

  @NonNull
  public final NormalRangeLineChart chartRangeNormal;

  @NonNull
  public final RelativeLayout chartUnavailable;

  @NonNull
  public final LinearLayout layoutHighValue;

  @NonNull
  public final LinearLayout layoutLowValue;

  @NonNull
  public final RecyclerView rvDataRecord;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvLatestResult;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvReadingName;

  @NonNull
  public final TextView tvTitle;

  public FragmentDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AboveLineChart chartAbove, @NonNull BelowLineChart chartBelow,
      @NonNull NPChart chartNp, @NonNull RangeLineChart chartRange,
      @NonNull NormalRangeLineChart chartRangeNormal, @NonNull RelativeLayout chartUnavailable,
      @NonNull LinearLayout layoutHighValue, @NonNull LinearLayout layoutLowValue,
      @NonNull RecyclerView rvDataRecord, @NonNull Toolbar toolBar, @NonNull TextView tvHighValue,
      @NonNull TextView tvLabName, @NonNull TextView tvLatestResult, @NonNull TextView tvLowValue,
      @NonNull TextView tvReadingName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chartAbove = chartAbove;
    this.chartBelow = chartBelow;
    this.chartNp = chartNp;
    this.chartRange = chartRange;
    this.chartRangeNormal = chartRangeNormal;
    this.chartUnavailable = chartUnavailable;
    this.layoutHighValue = layoutHighValue;
    this.layoutLowValue = layoutLowValue;
    this.rvDataRecord = rvDataRecord;
    this.toolBar = toolBar;
    this.tvHighValue = tvHighValue;
    this.tvLabName = tvLabName;
    this.tvLatestResult = tvLatestResult;
    this.tvLowValue = tvLowValue;
    this.tvReadingName = tvReadingName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving attachment to the check below; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported below.
    int id;
    // id is set before each search, so leaving the block keeps it on the first missing view. For
    // example, with chart_above present and chart_below absent, the fourteen later lookups never
    // run and the message names chart_below.
    missingId: {
      id = R.id.chart_above;
      // The declared variable type decides the cast, so an ID that points to a view of another
      // class throws ClassCastException instead of breaking out.
      AboveLineChart chartAbove = ViewBindings.findChildViewById(rootView, id);
      if (chartAbove == null) {
        break missingId;
      }

      id = R.id.chart_below;
      BelowLineChart chartBelow = ViewBindings.findChildViewById(rootView, id);
      if (chartBelow == null) {
        break missingId;
      }

      id = R.id.chart_np;
      NPChart chartNp = ViewBindings.findChildViewById(rootView, id);
      if (chartNp == null) {
        break missingId;
      }

      id = R.id.chart_range;
      RangeLineChart chartRange = ViewBindings.findChildViewById(rootView, id);
      if (chartRange == null) {
        break missingId;
      }

      id = R.id.chart_range_normal;
      NormalRangeLineChart chartRangeNormal = ViewBindings.findChildViewById(rootView, id);
      if (chartRangeNormal == null) {
        break missingId;
      }

      id = R.id.chart_unavailable;
      RelativeLayout chartUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (chartUnavailable == null) {
        break missingId;
      }

      id = R.id.layout_high_value;
      LinearLayout layoutHighValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighValue == null) {
        break missingId;
      }

      id = R.id.layout_low_value;
      LinearLayout layoutLowValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowValue == null) {
        break missingId;
      }

      id = R.id.rv_data_record;
      RecyclerView rvDataRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvDataRecord == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tv_lab_name;
      TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = R.id.tv_latest_result;
      TextView tvLatestResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestResult == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tv_reading_name;
      TextView tvReadingName = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups found a view.
      return new FragmentDataDetailsBinding((LinearLayout) rootView, chartAbove, chartBelow,
          chartNp, chartRange, chartRangeNormal, chartUnavailable, layoutHighValue, layoutLowValue,
          rvDataRecord, toolBar, tvHighValue, tvLabName, tvLatestResult, tvLowValue,
          tvReadingName, tvTitle);
    }
    // Resolves the numeric ID to its resource name, e.g. "com.galvoro.evrovik:id/tv_title", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code catching that type also catches a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
