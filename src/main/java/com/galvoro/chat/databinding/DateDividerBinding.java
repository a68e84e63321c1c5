/*
 * Binds the date_divider layout, whose root is itself the TextView that shows a timestamp, so
 * rootView and txtTimestamp are the same object. inflate builds the view and passes it to bind,
 * which only casts the root.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.chat.R;

public final class DateDividerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtTimestamp;

  public DateDividerBinding(@NonNull TextView rootView, @NonNull TextView txtTimestamp) {
    this.rootView = rootView;
    this.txtTimestamp = txtTimestamp;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding. Use this
   * only when the appropriate container
   * view type is not known.
   */
  @NonNull
  public static DateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding to the provided parent.
   */
  @NonNull
  public static DateDividerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
    // Passing the parent yields layout params for the root even when the root is not attached to
    // it.
    View root = inflater.inflate(R.layout.date_divider, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so the parent is required in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view.
   */
  @NonNull
  public static DateDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit test gives a null argument a
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root doubles as the timestamp view. A root that is not
    // a TextView fails with ClassCastException.
    TextView txtTimestamp = (TextView) rootView;

    return new DateDividerBinding((TextView) rootView, txtTimestamp);
  }
}
