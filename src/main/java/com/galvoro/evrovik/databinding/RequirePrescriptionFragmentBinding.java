/*
 * Wraps the views of the require_prescription_fragment layout in one object, so callers reach each
 * view through a typed non-null field instead of repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up ten required child views in a fixed
 * order, casts the root to ConstraintLayout and hands everything to the constructor. If any lookup
 * fails, bind throws instead of returning a partial object, so every field of a returned instance
 * refers to a view in the same tree.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.ui.view.TouchEventInterceptorLayout;
import com.galvoro.evrovik.R;

/**
 * This class provides binding for all views in xml layout resource file
 */
public final class RequirePrescriptionFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final ConstraintLayout groupBottom;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TouchEventInterceptorLayout parentRv;

  @NonNull
  public final RecyclerView rvListMedicine;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConsultNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Stores the given views as they are and does no lookup or null checking of its own; bind is the
   * path that makes sure each view exists.
   */
  public RequirePrescriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content1, @NonNull ConstraintLayout groupBottom,
      @NonNull ImageView imgClose, @NonNull ImageView imgIcon,
      @NonNull TouchEventInterceptorLayout parentRv, @NonNull RecyclerView rvListMedicine,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvConsultNow, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.content1 = content1;
    this.groupBottom = groupBottom;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.parentRv = parentRv;
    this.rvListMedicine = rvListMedicine;
    this.toolbar = toolbar;
    this.tvConsultNow = tvConsultNow;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirePrescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirePrescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters for the
    // root from the parent, and attaching happens separately below. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.require_prescription_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirePrescriptionFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A null result breaks out with it still set, so the
    // error below names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      ConstraintLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.parentRv;
      TouchEventInterceptorLayout parentRv = ViewBindings.findChildViewById(rootView, id);
      if (parentRv == null) {
        break missingId;
      }

      id = R.id.rvListMedicine;
      RecyclerView rvListMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvListMedicine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConsultNow;
      TextView tvConsultNow = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new RequirePrescriptionFragmentBinding((ConstraintLayout) rootView, content1,
          groupBottom, imgClose, imgIcon, parentRv, rvListMedicine, toolbar, tvConsultNow, tvTitle,
          vLine);
    }
    // Example: if imgClose is absent, id still equals R.id.imgClose. getResourceName then returns
    // a name in package:type/entry form ending in id/imgClose, and the message is "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
