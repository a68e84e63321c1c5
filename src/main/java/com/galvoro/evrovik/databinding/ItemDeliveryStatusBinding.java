/*
 * Holds typed references to the views of the item_delivery_status layout: a ConstraintLayout root,
 * four text views and one plain View. inflate creates the tree from the layout and passes it to
 * bind. bind searches the tree for each child by ID, in the same order as the fields. It builds
 * the object only when all five are present; otherwise it throws NullPointerException naming the
 * first missing ID.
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

public final class ItemDeliveryStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * Typed as plain View, so any view class declared with this ID passes the lookup and no cast can
   * fail here.
   */
  @NonNull
  public final View vDot;

  public ItemDeliveryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeliveryStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvView, @NonNull View vDot) {
    this.rootView = rootView;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; it is attached by addView only when
    // the caller asks. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryStatusBinding bind(@NonNull View rootView) {
    // Each id assignment comes before its lookup, so when the labeled block is left early, id
    // identifies the view that was not found. Later lookups are skipped.
    int id;
    missingId: {
      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ItemDeliveryStatusBinding((ConstraintLayout) rootView, tvDeliveryStatus, tvTime,
          tvTitle, tvView, vDot);
    }
    // The exception message uses the resource name of the missing ID, taken from the root view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
