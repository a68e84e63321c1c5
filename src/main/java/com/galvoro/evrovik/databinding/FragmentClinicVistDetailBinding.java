/*
 * Inflates or wraps the fragment_clinic_vist_detail layout and exposes its root ConstraintLayout
 * and eleven views inside it as typed final fields. inflate creates the view tree and passes it to
 * bind; bind can also wrap a tree inflated elsewhere, such as a fragment's existing view. bind
 * checks the eleven IDs in a fixed order and either returns a binding with every field set or
 * throws NullPointerException naming the first ID it could not find. The fields are references
 * into that one tree, so the binding should not outlive the views it was built from.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class FragmentClinicVistDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as a Fresco SimpleDraweeView, so the view at iv_patient_for_avatar must be of that
   * class; any other view class there makes bind fail with ClassCastException when the result is
   * assigned.
   */
  @NonNull
  public final SimpleDraweeView ivPatientForAvatar;

  /**
   * A second ConstraintLayout nested below rootView; the root is never returned by the ID lookups,
   * because they search only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout layoutForPatient;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvPatientForName;

  @NonNull
  public final TextView tvPatientForTitle;

  @NonNull
  public final TextView tvReasonRequired;

  @NonNull
  public final TextView tvSubWeightMgmt;

  public FragmentClinicVistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull EditText edtReason, @NonNull ImageView ivArrow,
      @NonNull SimpleDraweeView ivPatientForAvatar, @NonNull ConstraintLayout layoutForPatient,
      @NonNull RecyclerView rvMedia, @NonNull Toolbar toolBar, @NonNull TextView tvPatientForName,
      @NonNull TextView tvPatientForTitle, @NonNull TextView tvReasonRequired,
      @NonNull TextView tvSubWeightMgmt) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtReason = edtReason;
    this.ivArrow = ivArrow;
    this.ivPatientForAvatar = ivPatientForAvatar;
    this.layoutForPatient = layoutForPatient;
    this.rvMedia = rvMedia;
    this.toolBar = toolBar;
    this.tvPatientForName = tvPatientForName;
    this.tvPatientForTitle = tvPatientForTitle;
    this.tvReasonRequired = tvReasonRequired;
    this.tvSubWeightMgmt = tvSubWeightMgmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a tree with no parent and no LayoutParams from a container; the caller must attach
   * getRoot.
   */
  @NonNull
  public static FragmentClinicVistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicVistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's root take LayoutParams from it, while attachToRoot is false
    // so this call returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_clinic_vist_detail, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicVistDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every check that fails breaks out of this labeled block with id set to the failing resource;
    // the return inside is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      EditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_patient_for_avatar;
      SimpleDraweeView ivPatientForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientForAvatar == null) {
        break missingId;
      }

      id = R.id.layout_for_patient;
      ConstraintLayout layoutForPatient = ViewBindings.findChildViewById(rootView, id);
      if (layoutForPatient == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      // The tool_bar ID also appears in other layouts; the search stays inside rootView's subtree,
      // so only this layout's toolbar can match.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_name;
      TextView tvPatientForName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForName == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_title;
      TextView tvPatientForTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_required;
      TextView tvReasonRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRequired == null) {
        break missingId;
      }

      id = R.id.tv_sub_weight_mgmt;
      TextView tvSubWeightMgmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubWeightMgmt == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after
      // every child has been found.
      return new FragmentClinicVistDetailBinding((ConstraintLayout) rootView, btnContinue,
          edtReason, ivArrow, ivPatientForAvatar, layoutForPatient, rvMedia, toolBar,
          tvPatientForName, tvPatientForTitle, tvReasonRequired, tvSubWeightMgmt);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.galvoro.evrovik:id/tv_reason_required", so the message names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
