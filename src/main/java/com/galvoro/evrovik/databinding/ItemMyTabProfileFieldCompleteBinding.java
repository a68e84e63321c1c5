/*
 * Wraps the item_my_tab_profile_field_complete layout, whose root view is itself a TextView, so
 * one view serves as both the root and tvFieldUpdate. Either inflate overload builds the view and
 * passes it to bind, which checks for null and casts it; callers get the same holder either way.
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

public final class ItemMyTabProfileFieldCompleteBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvFieldUpdate;

  /**
   * Both arguments are the same TextView when the instance comes from bind.
   */
  public ItemMyTabProfileFieldCompleteBinding(@NonNull TextView rootView,
      @NonNull TextView tvFieldUpdate) {
    this.rootView = rootView;
    this.tvFieldUpdate = tvFieldUpdate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTabProfileFieldCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTabProfileFieldCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it still supplies layout params; adding
    // the view is then decided by attachToParent alone.
    View root = inflater.inflate(R.layout.item_my_tab_profile_field_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTabProfileFieldCompleteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up; this cast throws ClassCastException if the view
    // passed in is not a TextView.
    TextView tvFieldUpdate = (TextView) rootView;

    return new ItemMyTabProfileFieldCompleteBinding((TextView) rootView, tvFieldUpdate);
  }
}
