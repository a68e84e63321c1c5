/*
 * Holds the per-month pulse item layout: its root ConstraintLayout with a date TextView and a
 * value TextView. inflate creates the views and defers to bind. bind resolves both children by id
 * and either returns the holder or throws naming the first missing view.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemPulsePerMonthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  public ItemPulsePerMonthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPulsePerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's XML layout params are ignored and the views stay detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulsePerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item root. Manual attaching
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pulse_per_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPulsePerMonthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can report which one is missing
    int id;
    // Lookups run in order, date before value, and any null jumps out of the block to the error
    // path.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a ConstraintLayout.
      return new ItemPulsePerMonthBinding((ConstraintLayout) rootView, tvDate, tvValue);
    }
    // id still holds the id of the lookup that failed, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
