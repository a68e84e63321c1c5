/*
 * Binds the include_pulse_rate layout, a ConstraintLayout root holding four TextViews paired as
 * tv_max with tv_max_pr and tv_min with tv_min_pr. The inflate overloads build the layout and pass
 * its root to bind. bind finds each TextView by ID and either returns the binding or throws for
 * the first one that is missing.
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

public final class IncludePulseRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxPr;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinPr;

  /**
   * Stores the four TextViews and the root without checking them; bind is the route that ensures
   * all are present.
   */
  public IncludePulseRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMax,
      @NonNull TextView tvMaxPr, @NonNull TextView tvMin, @NonNull TextView tvMinPr) {
    this.rootView = rootView;
    this.tvMax = tvMax;
    this.tvMaxPr = tvMaxPr;
    this.tvMin = tvMin;
    this.tvMinPr = tvMinPr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePulseRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePulseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent is used only to create layout params; attaching,
    // if requested, happens through addView.
    View root = inflater.inflate(R.layout.include_pulse_rate, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePulseRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup returns null, execution jumps past the return with id still set to that
    // lookup's ID, so the exception below names exactly that view.
    missingId: {
      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_pr;
      TextView tvMaxPr = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPr == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_pr;
      TextView tvMinPr = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPr == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout or this cast throws.
      return new IncludePulseRateBinding((ConstraintLayout) rootView, tvMax, tvMaxPr, tvMin,
          tvMinPr);
    }
    // Example: if tv_max and tv_max_pr are found but tv_min is not, id is R.id.tv_min and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
