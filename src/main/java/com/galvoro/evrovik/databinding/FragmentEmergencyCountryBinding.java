/*
 * Binds the emergency country list layout: a LinearLayout root holding a RecyclerView and a
 * toolbar. Inflating R.layout.fragment_emergency_country always goes through bind, which requires
 * both children and throws naming the first one missing.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentEmergencyCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEmergency;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Assigns the views unchecked; only bind guarantees they are present.
   */
  public FragmentEmergencyCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEmergency, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.rvEmergency = rvEmergency;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_emergency_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_emergency is checked before tool_bar, so if both are missing the error names
      // rv_emergency.
      id = R.id.rv_emergency;
      RecyclerView rvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (rvEmergency == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentEmergencyCountryBinding((LinearLayout) rootView, rvEmergency, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing toolbar reports "Missing required view with ID: com.galvoro.evrovik:id/tool_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
