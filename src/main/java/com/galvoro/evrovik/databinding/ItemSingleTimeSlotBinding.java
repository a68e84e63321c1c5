/*
 * Keeps typed references to the item_single_time_slot layout's LinearLayout root and its single
 * time TextView. inflate produces the tree, optionally attached to a parent, and bind fetches
 * tv_time, throwing a NullPointerException with the resource name when it is absent rather than
 * returning a holder with a null field.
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

public final class ItemSingleTimeSlotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  public ItemSingleTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when not attaching; attachment happens only through the
    // addView call below.
    View root = inflater.inflate(R.layout.item_single_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The holder is created only once tv_time has been found, so tvTime is never null on a
      // returned instance.
      return new ItemSingleTimeSlotBinding((LinearLayout) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
