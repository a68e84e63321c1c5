/*
 * Binds the layout_filter_by layout, whose root LinearLayout doubles as layoutFilter and contains
 * a FlowLayout with the ID layout_tag. inflate creates the tree and passes it to bind. bind checks
 * for the tag container and throws with its resource name if it is missing.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

import org.apmem.tools.layouts.FlowLayout;

public final class LayoutFilterByBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final FlowLayout layoutTag;

  public LayoutFilterByBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout layoutFilter,
      @NonNull final FlowLayout layoutTag) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.layoutTag = layoutTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterByBinding bind(@NonNull final View rootView) {
    // Same object as rootView; the cast throws ClassCastException if the root is some other view
    // type.
    final LinearLayout layoutFilter = (LinearLayout) rootView;

    int id = R.id.layout_tag;
    // FlowLayout comes from the org.apmem library; findChildViewById casts its result to that
    // type, so a view of another type with this ID fails with a ClassCastException.
    final FlowLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
    if (layoutTag == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutFilterByBinding((LinearLayout) rootView, layoutFilter, layoutTag);
  }

  @NonNull
  public static LayoutFilterByBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterByBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true needs a non-null parent for addView.
    final View view = inflater.inflate(R.layout.layout_filter_by, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
