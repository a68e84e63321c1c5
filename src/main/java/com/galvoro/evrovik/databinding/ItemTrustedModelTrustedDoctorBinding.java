/*
 * Gives typed access to the ten named children of the item_trusted_model_trusted_doctor row, whose
 * root is a CardView. inflate builds the tree without attaching it and adds it to the parent only
 * when asked. It then calls bind, which resolves the children by id one after another and builds
 * the binding once all ten are found. If any lookup returns null, bind stops there and throws with
 * that id's resource name, so later views are never searched.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemTrustedModelTrustedDoctorBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnClinicVisit;

  @NonNull
  public final TextView btnConsult;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout groupConnectedDoctors;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * A Space draws nothing but is still required, so deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvClinics;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  /**
   * Expects views that bind has already checked. A direct caller bypasses those checks and must
   * supply all ten children plus the CardView root, none of them null.
   */
  public ItemTrustedModelTrustedDoctorBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView btnClinicVisit, @NonNull TextView btnConsult,
      @NonNull LinearLayout groupConnectedDoctors, @NonNull SimpleDraweeView ivAvatar,
      @NonNull Space space, @NonNull TextView tvClinics, @NonNull TextView tvConnected,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClinicVisit = btnClinicVisit;
    this.btnConsult = btnConsult;
    this.groupConnectedDoctors = groupConnectedDoctors;
    this.ivAvatar = ivAvatar;
    this.space = space;
    this.tvClinics = tvClinics;
    this.tvConnected = tvConnected;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrustedModelTrustedDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrustedModelTrustedDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while not attaching lets the inflater give the root layout params for that
    // parent type. The row is added separately so that bind sees the row root and not the parent.
    View root = inflater.inflate(R.layout.item_trusted_model_trusted_doctor, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrustedModelTrustedDoctorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The lookups run in declaration order, from barrier to tv_doctor_title. For example, if
      // both space and tv_clinics are missing, the message names space.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_clinic_visit;
      TextView btnClinicVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnClinicVisit == null) {
        break missingId;
      }

      id = R.id.btn_consult;
      TextView btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.group_connected_doctors;
      LinearLayout groupConnectedDoctors = ViewBindings.findChildViewById(rootView, id);
      if (groupConnectedDoctors == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_clinics;
      TextView tvClinics = ViewBindings.findChildViewById(rootView, id);
      if (tvClinics == null) {
        break missingId;
      }

      id = R.id.tv_connected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed. The root cast requires the layout's root element
      // to be a CardView.
      return new ItemTrustedModelTrustedDoctorBinding((CardView) rootView, barrier, btnClinicVisit,
          btnConsult, groupConnectedDoctors, ivAvatar, space, tvClinics, tvConnected, tvDoctorName,
          tvDoctorTitle);
    }
    // Appends the package:type/entry name of the failing id to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
