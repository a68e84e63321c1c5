/*
 * Binds the item_my_services layout, whose LinearLayout root holds an ImageView and a CardView
 * named as buttons, Fresco image views, three ConstraintLayout menu entries, a RecyclerView, text
 * views and four included sub-layouts. inflate builds the tree and passes it to bind, which finds
 * all sixteen children by id in a fixed order. For each include, bind takes the included root as a
 * plain View and hands it to that include's own binding class, then stores the result. The holder
 * is either complete or bind throws a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemMyServicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final CardView btnSwitchMarket;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final SimpleDraweeView imgInviteFriend;

  /**
   * The four ll fields hold nested binding objects rather than views; the included layouts'
   * children are reached through those objects.
   */
  @NonNull
  public final IncludeMyTabProfileCompletenessBinding llLoading;

  @NonNull
  public final IncludeMyTabProfileFirstItemBinding llProfile;

  @NonNull
  public final IncludeMyTabProfileSecondItemBinding llSecond;

  @NonNull
  public final IncludeMyTabProfileFourthItemBinding llSetting;

  @NonNull
  public final ConstraintLayout menuMyFile;

  @NonNull
  public final ConstraintLayout menuMyRewards;

  @NonNull
  public final ConstraintLayout menuOrderHistory;

  @NonNull
  public final RecyclerView rvMyService;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  /**
   * The field is spelled tvNUmber while its layout id is tv_number; code that uses it must keep
   * the field name exactly as written.
   */
  @NonNull
  public final TextView tvNUmber;

  @NonNull
  public final TextView tvService;

  public ItemMyServicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLogout, @NonNull CardView btnSwitchMarket, @NonNull SimpleDraweeView imgIcon, @NonNull SimpleDraweeView imgInviteFriend, @NonNull IncludeMyTabProfileCompletenessBinding llLoading, @NonNull IncludeMyTabProfileFirstItemBinding llProfile, @NonNull IncludeMyTabProfileSecondItemBinding llSecond, @NonNull IncludeMyTabProfileFourthItemBinding llSetting, @NonNull ConstraintLayout menuMyFile, @NonNull ConstraintLayout menuMyRewards, @NonNull ConstraintLayout menuOrderHistory, @NonNull RecyclerView rvMyService, @NonNull ImageView serviceIcon, @NonNull TextView serviceName, @NonNull TextView tvNUmber, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSwitchMarket = btnSwitchMarket;
    this.imgIcon = imgIcon;
    this.imgInviteFriend = imgInviteFriend;
    this.llLoading = llLoading;
    this.llProfile = llProfile;
    this.llSecond = llSecond;
    this.llSetting = llSetting;
    this.menuMyFile = menuMyFile;
    this.menuMyRewards = menuMyRewards;
    this.menuOrderHistory = menuOrderHistory;
    this.rvMyService = rvMyService;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.tvNUmber = tvNUmber;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters; with attachToParent true it must be non-null,
    // since the view is added to it explicitly.
    View root = inflater.inflate(R.layout.item_my_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServicesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on any break, the error path below names the
    // view that was not found; no lookups are made after the first miss.
    missingId: {
      id = R.id.btn_logout;
      ImageView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_switch_market;
      CardView btnSwitchMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchMarket == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      SimpleDraweeView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_invite_friend;
      SimpleDraweeView imgInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteFriend == null) {
        break missingId;
      }

      // Included layouts are searched as plain View because only their root is needed here;
      // handling its contents is left to the include's binding class.
      id = R.id.llLoading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      // This runs right after the included root is found and before the next lookup; if this call
      // throws, the exception leaves bind directly and skips the missing-id message below.
      IncludeMyTabProfileCompletenessBinding binding_llLoading = IncludeMyTabProfileCompletenessBinding.bind(llLoading);

      id = R.id.llProfile;
      View llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }
      IncludeMyTabProfileFirstItemBinding binding_llProfile = IncludeMyTabProfileFirstItemBinding.bind(llProfile);

      id = R.id.llSecond;
      View llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }
      IncludeMyTabProfileSecondItemBinding binding_llSecond = IncludeMyTabProfileSecondItemBinding.bind(llSecond);

      id = R.id.llSetting;
      View llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }
      IncludeMyTabProfileFourthItemBinding binding_llSetting = IncludeMyTabProfileFourthItemBinding.bind(llSetting);

      id = R.id.menuMyFile;
      ConstraintLayout menuMyFile = ViewBindings.findChildViewById(rootView, id);
      if (menuMyFile == null) {
        break missingId;
      }

      id = R.id.menuMyRewards;
      ConstraintLayout menuMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (menuMyRewards == null) {
        break missingId;
      }

      id = R.id.menuOrderHistory;
      ConstraintLayout menuOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuOrderHistory == null) {
        break missingId;
      }

      // Only the RecyclerView itself is captured; this class sets no adapter or layout manager on
      // it.
      id = R.id.rvMyService;
      RecyclerView rvMyService = ViewBindings.findChildViewById(rootView, id);
      if (rvMyService == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNUmber = ViewBindings.findChildViewById(rootView, id);
      if (tvNUmber == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The nested binding objects, not the raw included views, are passed in the constructor's
      // parameter order; the root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemMyServicesBinding((LinearLayout) rootView, btnLogout, btnSwitchMarket, imgIcon, imgInviteFriend, binding_llLoading, binding_llProfile, binding_llSecond, binding_llSetting, menuMyFile, menuMyRewards, menuOrderHistory, rvMyService, serviceIcon, serviceName, tvNUmber, tvService);
    }
    // This is reached only through a break. For example, if the first nine lookups succeed and
    // menuMyRewards is absent, id holds R.id.menuMyRewards, and getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
