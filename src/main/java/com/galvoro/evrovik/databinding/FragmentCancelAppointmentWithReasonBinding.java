/*
 * Holds typed references to the views of the fragment_cancel_appointment_with_reason layout, whose
 * root is a LinearLayout. inflate builds the layout and passes its root to bind, or bind can be
 * used on a view inflated elsewhere. bind finds eight required views beneath the root in a fixed
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * The fields are final and set once, so the references keep pointing at the views found when bind
 * ran.
 */
public final class FragmentCancelAppointmentWithReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCancelAptm;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvNoteId;

  public FragmentCancelAppointmentWithReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etReason, @NonNull ImageView ivBack,
      @NonNull Toolbar toolBar, @NonNull TextView tvCancelAptm, @NonNull TextView tvCounter,
      @NonNull TextView tvDrName, @NonNull TextView tvNoteId) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.tvCancelAptm = tvCancelAptm;
    this.tvCounter = tvCounter;
    this.tvDrName = tvDrName;
    this.tvNoteId = tvNoteId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelAppointmentWithReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelAppointmentWithReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root and not the parent; the
    // parent is passed only so the root's layout params suit it.
    View root = inflater.inflate(R.layout.fragment_cancel_appointment_with_reason, parent, false);
    if (attachToParent) {
      // Runs before bind, so a failing bind leaves this view attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelAppointmentWithReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here with id still holding the missing ID, and later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      // The assignment casts the found view to Button, so a view of another class with this ID
      // raises ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_aptm;
      TextView tvCancelAptm = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAptm == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_dr_name;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tv_note_id;
      TextView tvNoteId = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteId == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast raises ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentCancelAppointmentWithReasonBinding((LinearLayout) rootView, btnConfirm,
          etReason, ivBack, toolBar, tvCancelAptm, tvCounter, tvDrName, tvNoteId);
    }
    // Converts the integer ID into its resource name, such as com.galvoro.evrovik:id/tv_counter,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
