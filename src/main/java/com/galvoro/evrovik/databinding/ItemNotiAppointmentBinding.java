/*
 * Holds the item_noti_appointment layout: a ConstraintLayout root kept in both rootView_ and
 * rootView, plus a SimpleDraweeView icon, an ImageView for the service and two TextViews. inflate
 * creates the tree and passes it to bind. bind looks up iv_icon, iv_service, tv_time and tv_title
 * in that order. The first child not found ends bind with a NullPointerException that names its
 * id. getRoot returns rootView_.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemNotiAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same ConstraintLayout instance it passes for
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivService;

  /**
   * Same object as rootView_ in any binding created by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * When called from bind, the first and fourth arguments are one view.
   */
  public ItemNotiAppointmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull SimpleDraweeView ivIcon, @NonNull ImageView ivService,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivIcon = ivIcon;
    this.ivService = ivService;
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemNotiAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view joins it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_noti_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // The cast comes after the two image lookups, so a layout missing iv_icon or iv_service
      // fails with a NullPointerException before the root type is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // If both tv_time and tv_title are missing, only tv_time is reported, because the search
      // stops at the first null.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here for rootView_, and rootLayout fills rootView, so both fields
      // point to the same view.
      return new ItemNotiAppointmentBinding((ConstraintLayout) rootView, ivIcon, ivService,
          rootLayout, tvTime, tvTitle);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
