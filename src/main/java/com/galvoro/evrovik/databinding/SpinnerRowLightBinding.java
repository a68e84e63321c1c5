/*
 * Binds the spinner_row_light layout. Its two TextViews use the same ids as the spinner row,
 * txt_country_code and txt_country_name, so code that sets the two texts works the same on either
 * layout's views, though the two binding types are not interchangeable. bind requires both views
 * and throws a NullPointerException naming the first missing id.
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

/**
 * This class provides binding for all views in xml layout resource file
 */
public final class SpinnerRowLightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtCountryName;

  public SpinnerRowLightBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCountryCode,
      @NonNull TextView txtCountryName) {
    this.rootView = rootView;
    this.txtCountryCode = txtCountryCode;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the row is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.spinner_row_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_country_code;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // Reached only after txt_country_code was found, so a missing txt_country_name leaves id at
      // this value for the error message.
      id = R.id.txt_country_name;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new SpinnerRowLightBinding((LinearLayout) rootView, txtCountryCode, txtCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
