/*
 * Binds the two text views of the item_only_pulse layout, a date and a pulse value, under a
 * LinearLayout root. The inflate overloads build the view tree and pass it to bind. bind finds
 * tv_date and then tv_pulse, and returns the holder only when both exist.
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

public final class ItemOnlyPulseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPulse;

  public ItemOnlyPulseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvPulse) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPulse = tvPulse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlyPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater so parent only provides layout parameters.
    // Attaching is done below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_only_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyPulseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's id. If tv_date is missing,
    // tv_pulse is not searched and the message names tv_date.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      TextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A different root type
      // then throws ClassCastException.
      return new ItemOnlyPulseBinding((LinearLayout) rootView, tvDate, tvPulse);
    }
    // getResourceName gives the full name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
