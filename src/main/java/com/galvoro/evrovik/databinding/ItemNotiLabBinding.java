/*
 * Holds the item_noti_lab layout, which has the same child ids as the appointment notification
 * item: iv_icon, iv_service, tv_time and tv_title under a ConstraintLayout root. The root is
 * stored as both rootView_ and rootView, and getRoot returns rootView_. inflate builds the view
 * and hands it to bind. bind searches the children in that order and throws a NullPointerException
 * naming the first one missing.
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

public final class ItemNotiLabBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root view here and to rootView.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivService;

  /**
   * Holds the same instance as rootView_ in bindings made by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemNotiLabBinding(@NonNull ConstraintLayout rootView_, @NonNull SimpleDraweeView ivIcon,
      @NonNull ImageView ivService, @NonNull ConstraintLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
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
  public static ItemNotiLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView on the next lines runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_noti_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiLabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break here skips construction and falls to the error path, with id still set to the child
    // whose lookup returned null.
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

      // Reached only when iv_icon and iv_service exist, so a missing image view is reported before
      // a root of the wrong type can throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // rootView is cast once more for the first argument, while rootLayout fills rootView, so
      // both fields hold the same view.
      return new ItemNotiLabBinding((ConstraintLayout) rootView, ivIcon, ivService, rootLayout,
          tvTime, tvTitle);
    }
    // getResourceName turns the failing numeric id into its named form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
