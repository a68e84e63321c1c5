/*
 * Wraps a layout whose only view is a TextView root, exposing that same TextView as both rootView
 * and txtBookingTitle.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class MyBookingTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtBookingTitle;

  public MyBookingTitleBinding(@NonNull TextView rootView, @NonNull TextView txtBookingTitle) {
    this.rootView = rootView;
    this.txtBookingTitle = txtBookingTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout has no children to search, so bind only checks and casts the root.
    View root = inflater.inflate(R.layout.my_booking_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookingTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null view before the cast, so this check
    // gives a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to one object; a root of any other type fails here with
    // ClassCastException.
    TextView txtBookingTitle = (TextView) rootView;

    return new MyBookingTitleBinding((TextView) rootView, txtBookingTitle);
  }
}
