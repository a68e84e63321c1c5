/*
 * Wraps item_available_timeslot_single, whose root view is itself a TextView, so the root and
 * tvTimeSlot are one and the same object. Both inflate overloads create the view, optionally add
 * it to a parent, and end in bind, which is the only place the binding is built.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemAvailableTimeslotSingleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTimeSlot;

  public ItemAvailableTimeslotSingleBinding(@NonNull TextView rootView,
      @NonNull TextView tvTimeSlot) {
    this.rootView = rootView;
    this.tvTimeSlot = tvTimeSlot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableTimeslotSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableTimeslotSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while still returning the inflated view rather than the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_available_timeslot_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableTimeslotSingleBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Throws ClassCastException if the view is not a TextView; the same object then fills both
    // rootView and tvTimeSlot.
    TextView textView = (TextView) rootView;

    return new ItemAvailableTimeslotSingleBinding((TextView) rootView, textView);
  }
}
