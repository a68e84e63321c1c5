/*
 * Holds the views of the item_data_record layout: a LinearLayout root, an inner container and six
 * text views. Both inflate methods end in bind, which looks up the seven children by id in a fixed
 * order and either returns a fully filled instance or throws a NullPointerException naming the
 * first id missing. All references are final once constructed.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemDataRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvResultFrom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  public ItemDataRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvMonthYear,
      @NonNull TextView tvResultFrom, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonthYear = tvMonthYear;
    this.tvResultFrom = tvResultFrom;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off gives the root the parent's layout params and
    // keeps it as the inflate result. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_data_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // id is updated before each search, so after a break it names the first missing view. Checking
    // ll_container, tv_date, tv_day, tv_month_year, tv_result_from, tv_time, tv_value in that
    // order, a layout missing tv_day and tv_time reports tv_day.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_result_from;
      TextView tvResultFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFrom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All seven children were found when this line is reached; the root still must be a
      // LinearLayout or the cast throws.
      return new ItemDataRecordBinding((LinearLayout) rootView, llContainer, tvDate, tvDay,
          tvMonthYear, tvResultFrom, tvTime, tvValue);
    }
    // Reached only through a break; the message shows the id's resource name instead of the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
