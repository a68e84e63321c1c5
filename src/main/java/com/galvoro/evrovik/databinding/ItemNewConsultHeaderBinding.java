/*
 * Holds the item_new_consult_header layout, a lone TextView root with no child views to look up.
 * inflate creates it and bind wraps it after a null check and a cast.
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

public final class ItemNewConsultHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Only the root is stored, since the layout offers nothing else to bind.
   */
  public ItemNewConsultHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewConsultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewConsultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, but the view is added to it only below,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_consult_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewConsultHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new ItemNewConsultHeaderBinding((TextView) rootView);
  }
}
