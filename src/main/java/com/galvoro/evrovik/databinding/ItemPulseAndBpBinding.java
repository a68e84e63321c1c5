/*
 * Holds direct references to the pulse and blood-pressure item layout: its root LinearLayout and
 * five TextViews for date, systolic, diastolic, pulse and title. inflate creates the layout and
 * passes it to bind. bind looks up each view by id in a fixed order and builds the holder only if
 * all five are found. getRoot returns the LinearLayout so callers can add the item to a list or
 * another parent.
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

public final class ItemPulseAndBpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvTitle;

  public ItemPulseAndBpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDiastolic, @NonNull TextView tvPulse, @NonNull TextView tvSystolic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDiastolic = tvDiastolic;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPulseAndBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulseAndBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Asking it to attach would make it return the parent,
    // but this way bind always receives the layout's own root, and attaching is done below.
    View root = inflater.inflate(R.layout.item_pulse_and_bp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPulseAndBpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can report which one is missing
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path,
    // with id still naming that view. For example, if tv_pulse is missing, the lookups stop after
    // tv_diastolic succeeds and the error reports tv_pulse.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      TextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemPulseAndBpBinding((LinearLayout) rootView, tvDate, tvDiastolic, tvPulse,
          tvSystolic, tvTitle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
