/*
 * Binds the item_noti_weight_management layout's views into one holder object. Inflate with or
 * without a parent, or call bind on an existing view. bind resolves each required child by id in a
 * fixed order and stops at the first missing one, throwing an exception that names its id. The
 * root ConstraintLayout is kept in two fields, rootView_ and rootView, which hold the same
 * instance.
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

public final class ItemNotiWeightManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemNotiWeightManagementBinding(@NonNull ConstraintLayout rootView_,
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
  public static ItemNotiWeightManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiWeightManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater only borrows parent's layout parameters.
    // The optional attach below then uses addView, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_noti_weight_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiWeightManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id already
    // set to the view it was looking for. For example, a missing iv_service stops the search
    // before tv_time and tv_title are checked.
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

      // Casting here, after both image views are found, means a non-ConstraintLayout root fails
      // with ClassCastException only when those two lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new ItemNotiWeightManagementBinding((ConstraintLayout) rootView, ivIcon, ivService,
          root, tvTime, tvTitle);
    }
    // The resource name of the failing id, such as tv_title's full package:type/entry name, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
