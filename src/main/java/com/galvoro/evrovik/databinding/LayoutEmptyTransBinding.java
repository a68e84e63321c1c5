/*
 * Binds the layout_empty_trans layout and its tv_empty text view; the root LinearLayout is exposed
 * both as rootView and as layoutEmpty. inflate builds the view tree and hands it to bind. bind
 * looks up the child and, if it is absent, fails with the missing resource name.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutEmptyTransBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvEmpty;

  public LayoutEmptyTransBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout layoutEmpty, @NonNull final TextView tvEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTransBinding bind(@NonNull final View rootView) {
    // The root itself is the layoutEmpty view, so no lookup is needed; a root that is not a
    // LinearLayout throws ClassCastException here.
    final LinearLayout layoutEmpty = (LinearLayout) rootView;

    int id = R.id.tv_empty;
    // Searched beneath rootView; null means the layout has no view with this ID.
    final TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
    if (tvEmpty == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutEmptyTransBinding((LinearLayout) rootView, layoutEmpty, tvEmpty);
  }

  @NonNull
  public static LayoutEmptyTransBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTransBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent, when given, only supplies layout params here; addView below attaches the view, which
    // requires a non-null parent when attachToParent is true.
    final View view = inflater.inflate(R.layout.layout_empty_trans, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
