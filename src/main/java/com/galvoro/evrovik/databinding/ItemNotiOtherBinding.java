/*
 * Caches the views of the item_noti_other layout as public final fields. Each inflate overload
 * inflates the layout and then calls bind. bind can also wrap a view that is already inflated. It
 * finds each required child by id and throws if any is missing. The root ConstraintLayout is held
 * in both rootView_ and rootView as one object. A Barrier is among the bound views, so layout-only
 * helpers are also required to be present.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemNotiOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemNotiOtherBinding(@NonNull ConstraintLayout rootView_, @NonNull Barrier bottomBarrier,
      @NonNull SimpleDraweeView ivIcon, @NonNull ConstraintLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.bottomBarrier = bottomBarrier;
    this.ivIcon = ivIcon;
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
  public static ItemNotiOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent size the layout parameters without
    // attaching. Attaching happens afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_noti_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bottom_barrier, iv_icon, tv_time, tv_title, and the first missing
    // one ends the block. With both iv_icon and tv_title absent, only iv_icon is reported.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast runs after the barrier and icon lookups succeed. A root of another type
      // therefore raises ClassCastException here instead of the missing-id error.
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

      return new ItemNotiOtherBinding((ConstraintLayout) rootView, bottomBarrier, ivIcon, root,
          tvTime, tvTitle);
    }
    // id still holds the failed lookup's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
