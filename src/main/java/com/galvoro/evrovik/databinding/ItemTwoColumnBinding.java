/*
 * Binds the item_two_column layout, a FrameLayout that holds one custom two-column string widget.
 * inflate builds the tree detached, attaches it on request, and passes it to bind. bind finds the
 * widget by id and throws with that id's resource name when it is absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetTwoColumnString;

public final class ItemTwoColumnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WidgetTwoColumnString wTwoColumn;

  public ItemTwoColumnBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetTwoColumnString wTwoColumn) {
    this.rootView = rootView;
    this.wTwoColumn = wTwoColumn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the FrameLayout itself; attaching with a null parent and
    // attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.item_two_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoColumnBinding bind(@NonNull View rootView) {
    // There is only one required child, so its lookup and the failure path are handled inline
    // without a labeled block.
    int id = R.id.wTwoColumn;
    WidgetTwoColumnString wTwoColumn = ViewBindings.findChildViewById(rootView, id);
    if (wTwoColumn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new ItemTwoColumnBinding((FrameLayout) rootView, wTwoColumn);
  }
}
