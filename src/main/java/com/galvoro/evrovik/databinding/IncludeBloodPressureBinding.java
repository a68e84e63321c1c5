/*
 * Binds the blood pressure include layout: a ConstraintLayout root with two required text views
 * for the diastolic and systolic values. inflate creates the tree and bind finds both children by
 * id, throwing if either is absent. The constructor is private, so bind is the only way to build
 * an instance, and every instance it returns has both views set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class IncludeBloodPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvSystolic;

  /**
   * Private, unlike most bindings here, so instances come only from bind after both lookups have
   * succeeded.
   */
  private IncludeBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiastolic, @NonNull TextView tvSystolic) {
    this.rootView = rootView;
    this.tvDiastolic = tvDiastolic;
    this.tvSystolic = tvSystolic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attaching, when asked for, is done
    // by addView below.
    View root = inflater.inflate(R.layout.include_blood_pressure, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBloodPressureBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it holding the id that was not found.
    int id;
    missingId: {
      // The diastolic view is looked up first, so if both views are absent the message names
      // tv_diastolic.
      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new IncludeBloodPressureBinding((ConstraintLayout) rootView, tvDiastolic, tvSystolic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed id goes into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
