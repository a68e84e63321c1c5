/*
 * Binds one order-history row layout to typed references for its image, two spacer views and six
 * text views, all under a ConstraintLayout root. Callers either inflate the layout through an
 * inflate overload or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each required child by id in a fixed order and builds the binding only when all nine are
 * found. The references are final and set once in the constructor, so a binding stays tied to the
 * views it was created from.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so images for this row are set
   * through its drawee API.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final View lineSpacing0;

  @NonNull
  public final View lineSpacing1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReorder;

  public ItemOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull View lineSpacing0, @NonNull View lineSpacing1,
      @NonNull TextView tvDate, @NonNull TextView tvDeliveryStatus, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvReorder) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lineSpacing0 = lineSpacing0;
    this.lineSpacing1 = lineSpacing1;
    this.tvDate = tvDate;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvReorder = tvReorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, with attach set
    // to false; attaching happens just below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, and a missing view breaks out of this block with
    // id still naming it, skipping the return. Lookups run in the order below, so only the first
    // missing view is reported. Example: if tv_date is absent, the search stops there and the
    // error names tv_date; the later five ids are never tried.
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line_spacing_0;
      View lineSpacing0 = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacing0 == null) {
        break missingId;
      }

      id = R.id.line_spacing_1;
      View lineSpacing1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacing1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_reorder;
      TextView tvReorder = ViewBindings.findChildViewById(rootView, id);
      if (tvReorder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemOrderHistoryBinding((ConstraintLayout) rootView, ivImage, lineSpacing0,
          lineSpacing1, tvDate, tvDeliveryStatus, tvName, tvPrice, tvQuantity, tvReorder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
