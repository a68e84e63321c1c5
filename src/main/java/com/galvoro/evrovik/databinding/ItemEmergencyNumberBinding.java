/*
 * Binds a row with a LinearLayout root containing two TextViews, tv_country_title and tv_number.
 * Both inflate overloads end in bind, which finds the children by id and stops at the first
 * missing one. It then throws a NullPointerException naming that id.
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

public final class ItemEmergencyNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvNumber;

  public ItemEmergencyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountryTitle, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvCountryTitle = tvCountryTitle;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the view given to bind is always the row's root. The
    // optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emergency_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyNumberBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is assigned before each lookup so the error path knows which view failed.
    // For example, if tv_number is absent, the message ends with that id's resource name.
    missingId: {
      id = R.id.tv_country_title;
      // This finds matches only below the root and returns null if the root has no children to
      // search.
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemEmergencyNumberBinding((LinearLayout) rootView, tvCountryTitle, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
