/*
 * Holds direct references to the views of the item_time_slot_in_day layout: the mark image, the
 * slot container and the two text views. Both inflate methods end in bind, and callers can also
 * pass an already inflated root straight to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find, so a layout edit that drops or
 * renames one of these views fails at bind time.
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

public final class ItemTimeSlotInDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ConstraintLayout slotView;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvTimeText;

  public ItemTimeSlotInDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMark,
      @NonNull ConstraintLayout slotView, @NonNull TextView tvAmPm, @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.slotView = slotView;
    this.tvAmPm = tvAmPm;
    this.tvTimeText = tvTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotInDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotInDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with the attach flag false and only then added by hand, so the
    // returned root is the item itself rather than the parent; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_time_slot_in_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotInDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.slot_view;
      ConstraintLayout slotView = ViewBindings.findChildViewById(rootView, id);
      if (slotView == null) {
        break missingId;
      }

      id = R.id.tv_am_pm;
      TextView tvAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPm == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout's top element is
      // a ConstraintLayout, and a different root type throws ClassCastException here instead of
      // the missing-view error.
      return new ItemTimeSlotInDayBinding((ConstraintLayout) rootView, ivMark, slotView, tvAmPm,
          tvTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
