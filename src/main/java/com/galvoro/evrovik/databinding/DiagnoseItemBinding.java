/*
 * Binds the diagnose_item layout, whose root is itself the TextView exposed as txtDiagnose. bind
 * casts the same root view to both fields, so rootView and txtDiagnose always refer to one object.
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

public final class DiagnoseItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtDiagnose;

  public DiagnoseItemBinding(@NonNull TextView rootView, @NonNull TextView txtDiagnose) {
    this.rootView = rootView;
    this.txtDiagnose = txtDiagnose;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagnose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnoseItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, because the root is the diagnose text view and is reused. Setting
    // text on txtDiagnose changes the view that getRoot returns.
    TextView txtDiagnose = (TextView) rootView;

    return new DiagnoseItemBinding((TextView) rootView, txtDiagnose);
  }
}
