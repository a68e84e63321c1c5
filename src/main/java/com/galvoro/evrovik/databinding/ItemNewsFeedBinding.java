/*
 * Holds the item_news_feed layout: a ConstraintLayout root with an icon and two TextViews. The
 * root is kept in two fields, rootView_ and rootView, and bind fills both with the same object;
 * getRoot returns rootView_. inflate builds the tree and hands it to bind, which finds iv_icon,
 * tv_time and tv_title in order. The first missing child stops bind with an exception naming its
 * id.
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

public final class ItemNewsFeedBinding implements ViewBinding {
  /**
   * Backs getRoot; in instances from bind this is the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final SimpleDraweeView ivIcon;

  /**
   * Exposes the root under its own name; bind passes the same cast root here as for rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemNewsFeedBinding(@NonNull ConstraintLayout rootView_, @NonNull SimpleDraweeView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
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
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflation so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast only after iv_icon is found, so a missing iv_icon raises the
      // NullPointerException before any ClassCastException from a root of the wrong type.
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

      // Both root arguments are the same view cast twice, which keeps rootView_ and rootView
      // equal.
      return new ItemNewsFeedBinding((ConstraintLayout) rootView, ivIcon, rootLayout, tvTime,
          tvTitle);
    }
    // id still holds the lookup that failed, because each one is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
