/*
 * Wraps a layout whose root view is itself a single TextView and exposes that one view twice, as
 * the root and as tvServiceType. Both inflate overloads end in bind. bind does no child lookup; it
 * only checks for null and casts the root.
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

public final class ItemDialogSelectServiceTypeManacareBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvServiceType;

  public ItemDialogSelectServiceTypeManacareBinding(@NonNull TextView rootView,
      @NonNull TextView tvServiceType) {
    this.rootView = rootView;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectServiceTypeManacareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind must receive. Passing the parent still lets the parent supply
    // layout parameters.
    View root = inflater.inflate(R.layout.item_dialog_select_service_type_manacare, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectServiceTypeManacareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectServiceTypeManacareBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvServiceType are the same object. A root of any other view type fails this
    // cast with a ClassCastException.
    TextView tvServiceType = (TextView) rootView;

    return new ItemDialogSelectServiceTypeManacareBinding((TextView) rootView, tvServiceType);
  }
}
