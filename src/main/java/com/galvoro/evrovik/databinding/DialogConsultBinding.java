/*
 * Exposes the thirteen views of the dialog_consult layout: the LinearLayout root plus twelve
 * children. The children are four container layouts (address, consult, reason and a
 * ConstraintLayout summary) and eight TextViews. inflate builds the tree and calls bind, which
 * checks the twelve ids in declaration order and builds the instance only when all are found. A
 * missing id stops the search and throws a NullPointerException carrying that id's resource name,
 * so one absent view fails the whole binding rather than leaving a null field.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogConsultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutConsult;

  @NonNull
  public final LinearLayout layoutReason;

  /**
   * The only container bound as a ConstraintLayout; the other three are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Eight TextView parameters sit side by side, so their order must match bind's call exactly. A
   * swap compiles and binds the wrong text field.
   */
  public DialogConsultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutConsult, @NonNull LinearLayout layoutReason, @NonNull ConstraintLayout layoutSummary, @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvDoctor, @NonNull TextView tvPlan, @NonNull TextView tvReason, @NonNull TextView tvSummary, @NonNull TextView tvTitle, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutConsult = layoutConsult;
    this.layoutReason = layoutReason;
    this.layoutSummary = layoutSummary;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDoctor = tvDoctor;
    this.tvPlan = tvPlan;
    this.tvReason = tvReason;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind cast; the twelve fields are all descendants of it.
    return rootView;
  }

  @NonNull
  public static DialogConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the inflater discards the root's layout params from the XML.
    View root = inflater.inflate(R.layout.dialog_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultBinding bind(@NonNull View rootView) {
    int id;
    // Twelve guarded lookups; a failure at any one skips the rest. For example, a missing tv_plan
    // leaves tv_reason through tv_view_details unchecked.
    missingId: {
      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_consult;
      LinearLayout layoutConsult = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsult == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.layout_summary;
      // Typed as ConstraintLayout, so the view under layout_summary must be one or this assignment
      // throws ClassCastException.
      ConstraintLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new DialogConsultBinding((LinearLayout) rootView, layoutAddress, layoutConsult, layoutReason, layoutSummary, tvAddress, tvDate, tvDoctor, tvPlan, tvReason, tvSummary, tvTitle, tvViewDetails);
    }
    // id here is the one assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
