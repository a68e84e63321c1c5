/*
 * Wraps a layout whose root is a single TextView, exposing it both as rootView and as tvMonth.
 * bind only rejects null and casts. It does no id lookup, so any TextView root is accepted.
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

public final class ItemManapayHistoryDateBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvMonth;

  public ItemManapayHistoryDateBinding(@NonNull TextView rootView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManapayHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManapayHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manapay_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManapayHistoryDateBinding bind(@NonNull View rootView) {
    // Null is checked explicitly despite @NonNull, because the annotation is not enforced at run
    // time. The exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException. tvMonth and rootView are one
    // object, so setting text through either one changes the same view.
    TextView tvMonth = (TextView) rootView;

    return new ItemManapayHistoryDateBinding((TextView) rootView, tvMonth);
  }
}
