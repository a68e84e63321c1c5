/*
 * Holds typed references to the views of the item_day_in_select_date_time layout: its LinearLayout
 * root, one image view and two text views. Callers get an instance from inflate, which builds the
 * view tree from the layout and passes it to bind, or from bind alone on a tree they already have.
 * bind looks up each child by ID and stops with a NullPointerException that names the first ID it
 * cannot find, so every instance it returns holds all three child references.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemDayInSelectDateTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final TextView tvDayFull;

  @NonNull
  public final TextView tvDayShort;

  public ItemDayInSelectDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvailable, @NonNull TextView tvDayFull, @NonNull TextView tvDayShort) {
    this.rootView = rootView;
    this.ivAvailable = ivAvailable;
    this.tvDayFull = tvDayFull;
    this.tvDayShort = tvDayShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemDayInSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayInSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to create layout
    // params; attaching is done below instead. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_day_in_select_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayInSelectDateTimeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // missing. For example, if tv_day_full is absent, tv_day_short is never searched and the error
    // names tv_day_full.
    int id;
    missingId: {
      id = R.id.iv_available;
      ImageView ivAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailable == null) {
        break missingId;
      }

      id = R.id.tv_day_full;
      TextView tvDayFull = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFull == null) {
        break missingId;
      }

      id = R.id.tv_day_short;
      TextView tvDayShort = ViewBindings.findChildViewById(rootView, id);
      if (tvDayShort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDayInSelectDateTimeBinding((LinearLayout) rootView, ivAvailable, tvDayFull,
          tvDayShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
