/*
 * Holds direct references to the twelve TextView children of the item_clinic_visit_appt_item
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID in a fixed order and creates the holder only when all of
 * them are found. Inflation never attaches the root itself, and when attachment is requested it is
 * done afterwards with addView.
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

public final class ItemClinicVisitApptItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * clincName and tvClinicName are separate views with distinct IDs (clinc_name and
   * tv_clinic_name), and the same holds for each *_text/tv_* pair below, so writing text into one
   * leaves its partner untouched.
   */
  @NonNull
  public final TextView clincName;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the references exactly as passed; bind is the path that checks every child for null
   * before calling this.
   */
  public ItemClinicVisitApptItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clincName, @NonNull TextView dayText, @NonNull TextView doctorName, @NonNull TextView monthText, @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView tvClinicName, @NonNull TextView tvDay, @NonNull TextView tvDoctorName, @NonNull TextView tvMonth, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clincName = clincName;
    this.dayText = dayText;
    this.doctorName = doctorName;
    this.monthText = monthText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.tvClinicName = tvClinicName;
    this.tvDay = tvDay;
    this.tvDoctorName = tvDoctorName;
    this.tvMonth = tvMonth;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicVisitApptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params derived from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicVisitApptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than the parent, which bind
    // needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_clinic_visit_appt_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicVisitApptItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the code after the labeled block can
    // name whichever view was absent.
    int id;
    // Each failed lookup leaves the block through break, and the success path returns from inside
    // it, so the lines after the block run only on a failure. Example: if day_text is absent, id
    // equals R.id.day_text at the break, and the exception names that resource.
    missingId: {
      id = R.id.clinc_name;
      // findChildViewById searches beneath rootView, not rootView itself, so the root's own ID can
      // never satisfy a lookup.
      TextView clincName = ViewBindings.findChildViewById(rootView, id);
      if (clincName == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemClinicVisitApptItemBinding((LinearLayout) rootView, clincName, dayText, doctorName, monthText, statusText, timeText, tvClinicName, tvDay, tvDoctorName, tvMonth, tvStatus, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
