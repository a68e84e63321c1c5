/*
 * Binds the item_book_clinic_visit_clinic layout, a ConstraintLayout holding a location group, a
 * mark image and three clinic TextViews. inflate builds the view tree, optionally adds it to a
 * parent, and always finishes in bind. bind looks up each required child by id and builds the
 * holder only if all of them exist; otherwise it throws with the resource name of the first id it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemBookClinicVisitClinicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupLocation;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicDistance;

  @NonNull
  public final TextView tvClinicName;

  public ItemBookClinicVisitClinicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupLocation, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivMark, @NonNull TextView tvClinicAddress,
      @NonNull TextView tvClinicDistance, @NonNull TextView tvClinicName) {
    this.rootView = rootView;
    this.groupLocation = groupLocation;
    this.itemContainer = itemContainer;
    this.ivMark = ivMark;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicDistance = tvClinicDistance;
    this.tvClinicName = tvClinicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookClinicVisitClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookClinicVisitClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so that root is the item view and not
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_book_clinic_visit_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookClinicVisitClinicBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Children are checked in the order group_location, iv_mark, tv_clinic_address,
    // tv_clinic_distance, tv_clinic_name, and id always holds the last one tried. For example, if
    // iv_mark is absent, id is R.id.iv_mark when control leaves the block, and the exception names
    // iv_mark even if later views are missing too.
    missingId: {
      id = R.id.group_location;
      LinearLayout groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      // itemContainer is not looked up by id: it is the root itself cast to ConstraintLayout, so
      // rootView and itemContainer refer to the same view, and a root of any other type throws
      // ClassCastException.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_distance;
      TextView tvClinicDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicDistance == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all non-null constructor parameters
      // hold.
      return new ItemBookClinicVisitClinicBinding((ConstraintLayout) rootView, groupLocation,
          itemContainer, ivMark, tvClinicAddress, tvClinicDistance, tvClinicName);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
