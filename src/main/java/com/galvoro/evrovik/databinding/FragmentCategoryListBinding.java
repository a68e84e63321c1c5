/*
 * Holds typed references to the category-list layout's views, found once by id when the inflated
 * tree is bound. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then hands the root to bind. bind looks up each required child in a fixed order
 * and stops at the first one that is missing. rootView and rootView_ both end up as the same root
 * ConstraintLayout.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentCategoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public FragmentCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView_, @NonNull RecyclerView rvList, @NonNull Toolbar toolBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootView_ = rootView_;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. addView runs afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the first missing view.
    missingId: {
      // rootView_ is the root itself rather than a child, so it needs no null check. A root that
      // is not a ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCategoryListBinding((ConstraintLayout) rootView, rootView_, rvList,
          toolBar, tvTitle);
    }
    // getResourceName turns the int id into a name such as package:id/tv_title for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
