/*
 * Binds tab_product_fragment, whose DrawerLayout root contains two FrameLayouts, categoryFrame and
 * contentFrame. A binding comes from inflate, which creates the layout detached and adds it to the
 * parent only on request, or from bind on an existing view. bind requires both frames and reports
 * the first missing one by resource name.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class TabProductFragmentBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final FrameLayout categoryFrame;

  @NonNull
  public final FrameLayout contentFrame;

  public TabProductFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout categoryFrame, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.categoryFrame = categoryFrame;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the DrawerLayout as the returned view while still
    // using parent for layout params.
    View root = inflater.inflate(R.layout.tab_product_fragment, parent, false);
    // A true flag with a null parent fails at addView; the one-argument overload avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabProductFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // categoryFrame is checked before contentFrame, so when both are absent only categoryFrame
    // appears in the message.
    missingId: {
      id = R.id.categoryFrame;
      FrameLayout categoryFrame = ViewBindings.findChildViewById(rootView, id);
      if (categoryFrame == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root must really be a DrawerLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new TabProductFragmentBinding((DrawerLayout) rootView, categoryFrame, contentFrame);
    }
    // id still holds the value of the lookup that failed, so the name matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
