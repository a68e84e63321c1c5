/*
 * Gives typed access to the fragment_month_bp_data layout: a RecyclerView, a Toolbar, two
 * TextViews and a plain View field vTopPadding, all under a LinearLayout root. inflate builds the
 * tree without attaching it first, then bind resolves the five ids in declaration order and either
 * returns a holder with all of them non-null or throws naming the first absent id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentMonthBpDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as plain View, so bind accepts any view class carrying the v_top_padding id.
   */
  @NonNull
  public final View vTopPadding;

  public FragmentMonthBpDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain, @NonNull Toolbar toolBar, @NonNull TextView tvHint, @NonNull TextView tvToolbarTitle, @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vTopPadding = vTopPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthBpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; it is attached with addView
    // afterwards only when attachToParent is set, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_month_bp_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBpDataBinding bind(@NonNull View rootView) {
    // On any failed lookup control leaves the block with id still set to that lookup, and
    // getResourceName turns it into a readable package:type/entry name for the exception text.
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      return new FragmentMonthBpDataBinding((LinearLayout) rootView, rvMain, toolBar, tvHint, tvToolbarTitle, vTopPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
