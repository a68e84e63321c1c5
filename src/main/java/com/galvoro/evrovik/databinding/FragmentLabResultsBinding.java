/*
 * Holds the views of the fragment_lab_results layout: a search field with its container and clear
 * icon, a RecyclerView, a SwipeRefreshLayout, a Toolbar and a title, under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind looks up the seven children in
 * field order and constructs the binding only when all of them are found. A lookup that fails
 * makes bind throw a NullPointerException naming that ID, so no instance exists with a null field.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentLabResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout groupSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvLabResults;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view once with no checks; callers bypassing bind must supply non-null views from
   * the same layout.
   */
  public FragmentLabResultsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSearch,
      @NonNull RelativeLayout groupSearch, @NonNull ImageView ivClear,
      @NonNull RecyclerView rvLabResults, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.groupSearch = groupSearch;
    this.ivClear = ivClear;
    this.rvLabResults = rvLabResults;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_lab_results, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabResultsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID in place for the
    // message below.
    missingId: {
      id = R.id.edt_search;
      // findChildViewById searches below rootView, and the assignment casts to EditText. A view
      // with this ID but another class throws ClassCastException instead of the missing-view
      // exception.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.group_search;
      RelativeLayout groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_lab_results;
      RecyclerView rvLabResults = ViewBindings.findChildViewById(rootView, id);
      if (rvLabResults == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The SwipeRefreshLayout is looked up under rootView like every other view, so it only has
      // to be somewhere inside the layout.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // Runs only after all seven lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentLabResultsBinding((ConstraintLayout) rootView, edtSearch, groupSearch,
          ivClear, rvLabResults, swipeRefreshLayout, toolBar, tvTitle);
    }
    // getResourceName yields the package:type/entry name, for example one ending in id/iv_clear,
    // so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
