/*
 * Holds the views of the dialog_bs_as_select layout: a LinearLayout root with a divider, a close
 * icon, a RecyclerView and a title. Both inflate methods inflate the layout and pass the root to
 * bind. bind looks up the four children by id, in field order, and builds the holder only when all
 * four are found. The first id that cannot be found ends the lookup and is named in a
 * NullPointerException, so a layout change that drops or renames one of these views fails at
 * inflate time rather than on first use.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.R;

public final class DialogBsAsSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvTitle;

  public DialogBsAsSelectBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ImageView ivClose, @NonNull RecyclerView rvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBsAsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBsAsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bs_as_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBsAsSelectBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found; e.g. if
    // rv_main is absent the message names rv_main and tv_title is never looked up.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type throws
      // ClassCastException here.
      return new DialogBsAsSelectBinding((LinearLayout) rootView, divider, ivClose, rvMain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
