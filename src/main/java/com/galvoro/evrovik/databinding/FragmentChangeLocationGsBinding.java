/*
 * Holds typed references to the change-location screen's views: a map fragment container, back and
 * my-location controls, and the place info row with its text and select button. inflate inflates
 * without attaching, adds the root to the parent when asked, and then calls bind. bind finds seven
 * required children by id and takes contentRoot from the root itself. The first lookup that comes
 * back null ends the search, and a NullPointerException then names that id. Every field refers to
 * a view that already exists in the inflated tree, so this class creates no views.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvoro.evrovik.R;

public final class FragmentChangeLocationGsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final TextView btnSelectLocation;

  /**
   * This is always the same object as rootView, since bind takes both from the root view.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutInfoPlace;

  @NonNull
  public final FragmentContainerView layoutMapFragment;

  @NonNull
  public final TextView tvLocation;

  /**
   * Several parameters share a type (two TextViews and two ConstraintLayouts), so arguments must
   * follow this order exactly. A swap still compiles but attaches views to the wrong fields.
   */
  public FragmentChangeLocationGsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnMyLocation, @NonNull TextView btnSelectLocation,
      @NonNull ConstraintLayout contentRoot, @NonNull FrameLayout flBack,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout layoutInfoPlace,
      @NonNull FragmentContainerView layoutMapFragment, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.btnSelectLocation = btnSelectLocation;
    this.contentRoot = contentRoot;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.layoutInfoPlace = layoutInfoPlace;
    this.layoutMapFragment = layoutMapFragment;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLocationGsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLocationGsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_location_gs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLocationGsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the first null ends the block. A layout missing several ids
    // therefore reports only the earliest one, for example btn_my_location before tv_location.
    missingId: {
      id = R.id.btn_my_location;
      FloatingActionButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_select_location;
      TextView btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      // contentRoot is the root view itself, so it has no lookup or null check. A root of another
      // type fails with ClassCastException only after the two button lookups have passed.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_info_place;
      LinearLayout layoutInfoPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoPlace == null) {
        break missingId;
      }

      id = R.id.layout_map_fragment;
      // Only the container view is held here, and no fragment placed inside it can be reached
      // through this binding.
      FragmentContainerView layoutMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapFragment == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new FragmentChangeLocationGsBinding((ConstraintLayout) rootView, btnMyLocation,
          btnSelectLocation, contentRoot, flBack, ivBack, layoutInfoPlace, layoutMapFragment,
          tvLocation);
    }
    // The id left over from the failed step becomes a resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
