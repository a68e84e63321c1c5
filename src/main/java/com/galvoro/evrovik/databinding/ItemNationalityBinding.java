/*
 * Holds the item_nationality layout, a single TextView that is both the root and tvNationality.
 * inflate creates the view from the layout and hands it to bind, so both paths end in the same
 * null check and cast.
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

public final class ItemNationalityBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvNationality;

  /**
   * When built by bind, rootView and tvNationality refer to one object.
   */
  public ItemNationalityBinding(@NonNull TextView rootView, @NonNull TextView tvNationality) {
    this.rootView = rootView;
    this.tvNationality = tvNationality;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view gets the parent's layout params without joining it; the next step adds it
    // only when the caller asks.
    View root = inflater.inflate(R.layout.item_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNationalityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed here, and a view that is not a TextView makes this cast throw
    // ClassCastException.
    TextView tvNationality = (TextView) rootView;

    return new ItemNationalityBinding((TextView) rootView, tvNationality);
  }
}
