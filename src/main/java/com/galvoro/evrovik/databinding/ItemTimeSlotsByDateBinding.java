/*
 * Binds the item_time_slots_by_date layout, whose top element is itself the LinearLayout exposed
 * as groupSlots, so rootView and groupSlots refer to the same object. inflate always inflates
 * detached and adds the view to the parent only when asked, and bind does no child lookups.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemTimeSlotsByDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupSlots;

  public ItemTimeSlotsByDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupSlots) {
    this.rootView = rootView;
    this.groupSlots = groupSlots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotsByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotsByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_slots_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotsByDateBinding bind(@NonNull View rootView) {
    // Casting a null reference does not throw, so a null root would pass both casts below
    // unnoticed; this check is the only thing that stops a binding from holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout groupSlots = (LinearLayout) rootView;

    return new ItemTimeSlotsByDateBinding((LinearLayout) rootView, groupSlots);
  }
}
