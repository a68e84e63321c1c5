/*
 * Holds direct references to the six text views inside the item_lab_result layout, whose root is a
 * LinearLayout, so callers can fill them without repeated lookups. A caller either goes through
 * inflate, which ends in bind, or passes an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find.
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

public final class ItemLabResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView testInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAbnormalReadingNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTitle;

  public ItemLabResultBinding(@NonNull LinearLayout rootView, @NonNull TextView testInfo, @NonNull TextView title, @NonNull TextView tvAbnormalReadingNumber, @NonNull TextView tvDate, @NonNull TextView tvFrom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.testInfo = testInfo;
    this.title = title;
    this.tvAbnormalReadingNumber = tvAbnormalReadingNumber;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters, and the view is added to it separately
   * below, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemLabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lab_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds exactly the id that failed; for
    // example, if test_info and title are found but tv_abnormal_reading_number is not, id ends as
    // R.id.tv_abnormal_reading_number and the later ids are never searched.
    missingId: {
      id = R.id.test_info;
      TextView testInfo = ViewBindings.findChildViewById(rootView, id);
      if (testInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_reading_number;
      TextView tvAbnormalReadingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalReadingNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemLabResultBinding((LinearLayout) rootView, testInfo, title, tvAbnormalReadingNumber, tvDate, tvFrom, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
