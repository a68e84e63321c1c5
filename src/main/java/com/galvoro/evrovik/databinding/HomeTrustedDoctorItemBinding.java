/*
 * Holds typed references to the views of the trusted-doctor item layout, rooted at a LinearLayout.
 * inflate builds the view tree and hands it to bind. bind looks up eight required children by id
 * and throws on the first one absent, so a returned instance has every field set. The one-argument
 * inflate uses no parent and no attaching. Callers read the public final fields directly, and
 * nothing is reassigned after construction.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class HomeTrustedDoctorItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and obtained by casting the view passed to
   * bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClinicVisit;

  @NonNull
  public final TextView btnConsult;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * A custom swipe-refresh container from the app's widget package, found by id among the children
   * like the text views; it is not the root.
   */
  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvClinics;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are; bind is the path that checks each one for null before
   * calling this.
   */
  public HomeTrustedDoctorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClinicVisit, @NonNull TextView btnConsult, @NonNull SimpleDraweeView ivAvatar, @NonNull AppSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvClinics, @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClinicVisit = btnClinicVisit;
    this.btnConsult = btnConsult;
    this.ivAvatar = ivAvatar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvClinics = tvClinics;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrustedDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrustedDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root itself rather than the
    // parent; the parent is still passed so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.home_trusted_doctor_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTrustedDoctorItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it searches, so after a break id still names the view that was
    // not found.
    int id;
    // A break from this labelled block skips the constructor and falls through to the exception
    // below; reaching the return means all eight lookups found a view.
    missingId: {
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

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_clinics;
      TextView tvClinics = ViewBindings.findChildViewById(rootView, id);
      if (tvClinics == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new HomeTrustedDoctorItemBinding((LinearLayout) rootView, btnClinicVisit, btnConsult, ivAvatar, swipeRefreshLayout, tvClinics, tvDoctorName, tvDoctorTitle, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message; for
    // example, it would end in id/tv_clinics if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
