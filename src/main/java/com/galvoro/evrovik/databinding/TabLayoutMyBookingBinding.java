/*
 * Binds tab_layout_my_booking, a RelativeLayout root holding a divider view and a title TextView.
 * inflate creates the layout detached, attaches it when asked and passes the root to bind. bind
 * resolves both children by id in order and throws, naming the first one not found.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class TabLayoutMyBookingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under tab_divider.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final TextView tabTitle;

  public TabLayoutMyBookingBinding(@NonNull RelativeLayout rootView, @NonNull View tabDivider,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabDivider = tabDivider;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, and the returned view is the
    // RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.tab_layout_my_booking, parent, false);
    // parent must be non-null when this is true; the no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutMyBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If both children are missing, the exception names tab_divider, because the block exits at
    // the first null.
    missingId: {
      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout root type; another root type throws
      // ClassCastException here.
      return new TabLayoutMyBookingBinding((RelativeLayout) rootView, tabDivider, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
