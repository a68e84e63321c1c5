/*
 * Wraps the content_clinics_list_map layout, whose LinearLayout root has no children bound by ID,
 * so the binding holds only the root. inflate builds the layout and passes it to bind, which
 * checks it and wraps it without any lookup.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ContentClinicsListMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ContentClinicsListMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentClinicsListMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentClinicsListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_clinics_list_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentClinicsListMapBinding bind(@NonNull View rootView) {
    // Having no child lookups, bind runs only this check; a null root fails here with the message
    // "rootView" instead of later, at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the view is not a LinearLayout.
    return new ContentClinicsListMapBinding((LinearLayout) rootView);
  }
}
