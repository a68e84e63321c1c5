/*
 * Binds the content_clinic layout, rooted in a NestedScrollView, and exposes its offers group,
 * trusted-clinic image and timeslot section. It also exposes the doctors and timeslots
 * RecyclerViews and six text views. inflate builds the layout and hands the root to bind, which
 * resolves eleven children by ID in a fixed order and throws on the first one that is absent. The
 * nestedScrollView field is not a separate child: bind sets it to the root itself.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ContentClinicBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout groupOffers;

  @NonNull
  public final ImageView imgTrustedClinic;

  @NonNull
  public final LinearLayout layoutTimeslot;

  /**
   * When built by bind this is the same object as rootView, so scrolling or visibility changes
   * made through either field act on the one view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final RecyclerView rvTimeslots;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookClinicVisit;

  @NonNull
  public final TextView tvDoctorNum;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  public ContentClinicBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout groupOffers, @NonNull ImageView imgTrustedClinic,
      @NonNull LinearLayout layoutTimeslot, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvDoctors, @NonNull RecyclerView rvTimeslots,
      @NonNull TextView tvAddress, @NonNull TextView tvBookClinicVisit,
      @NonNull TextView tvDoctorNum, @NonNull TextView tvLearnMore, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    // All thirteen references are stored as given; only bind guarantees they come from one
    // matching view tree.
    this.rootView = rootView;
    this.groupOffers = groupOffers;
    this.imgTrustedClinic = imgTrustedClinic;
    this.layoutTimeslot = layoutTimeslot;
    this.nestedScrollView = nestedScrollView;
    this.rvDoctors = rvDoctors;
    this.rvTimeslots = rvTimeslots;
    this.tvAddress = tvAddress;
    this.tvBookClinicVisit = tvBookClinicVisit;
    this.tvDoctorNum = tvDoctorNum;
    this.tvLearnMore = tvLearnMore;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it is done through addView only when
    // attachToParent is true, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.content_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentClinicBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block with id set to the view that was missing.
    // Example: if tv_address is absent, the exception names tv_address, and the views from
    // tv_book_clinic_visit onward are not searched.
    missingId: {
      id = R.id.group_offers;
      LinearLayout groupOffers = ViewBindings.findChildViewById(rootView, id);
      if (groupOffers == null) {
        break missingId;
      }

      id = R.id.img_trusted_clinic;
      ImageView imgTrustedClinic = ViewBindings.findChildViewById(rootView, id);
      if (imgTrustedClinic == null) {
        break missingId;
      }

      id = R.id.layout_timeslot;
      LinearLayout layoutTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeslot == null) {
        break missingId;
      }

      // The root serves as the nestedScrollView field, so it needs no lookup and cannot reach the
      // missing-ID path. If the root is some other view type, this cast throws ClassCastException
      // before rv_doctors is looked up.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rv_doctors;
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.rv_timeslots;
      RecyclerView rvTimeslots = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeslots == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_book_clinic_visit;
      TextView tvBookClinicVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClinicVisit == null) {
        break missingId;
      }

      id = R.id.tv_doctor_num;
      TextView tvDoctorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNum == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and fifth constructor arguments resolve to the same view, which is the root.
      return new ContentClinicBinding((NestedScrollView) rootView, groupOffers, imgTrustedClinic,
          layoutTimeslot, nestedScrollView, rvDoctors, rvTimeslots, tvAddress, tvBookClinicVisit,
          tvDoctorNum, tvLearnMore, tvPhone, tvTitle);
    }
    // The numeric ID is converted to its full resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
