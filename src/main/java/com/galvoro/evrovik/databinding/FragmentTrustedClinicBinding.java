/*
 * Gives typed access to the three children of the fragment_trusted_clinic layout: a list, its
 * swipe-refresh container and a toolbar. Callers inflate it through an inflate overload or pass an
 * existing view to bind. bind checks every id in order and builds the object only when all are
 * found. The outer LinearLayout is kept as rootView and returned by getRoot.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentTrustedClinicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Stores the views as given. bind only reaches this constructor after every argument has been
   * checked for null.
   */
  public FragmentTrustedClinicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain, @NonNull AppSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrustedClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrustedClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trusted_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrustedClinicBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the exception code, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's outermost element is a LinearLayout;
      // a different root throws ClassCastException.
      return new FragmentTrustedClinicBinding((LinearLayout) rootView, rvMain, swipeRefreshLayout, toolBar);
    }
    // For example, if rv_main is found but swipe_refresh_layout is not, the message carries the
    // resource name of swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
