/*
 * Wraps an inflated profile-tab layout and exposes its child views as final fields, so callers
 * avoid repeated lookups. The inflate overloads inflate the layout resource and hand its root to
 * bind, which finds each expected child by id in a fixed order. Four of those children are
 * included sub-layouts, and each is wrapped in its own binding object by passing the found view to
 * that type's bind. All fields are set once in the constructor, and if any expected view is
 * absent, bind throws instead of returning a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class FragmentMyTabProfileBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final CardView btnSwitchMarket;

  @NonNull
  public final SimpleDraweeView imgInviteFriend;

  @NonNull
  public final ImageView imgSwitchMarket;

  @NonNull
  public final ImageView ivIc1;

  @NonNull
  public final ImageView ivIc2;

  @NonNull
  public final ImageView ivIc3;

  /**
   * Not a plain view but a nested binding built from the child found under R.id.llLoading, so that
   * sub-layout's views are reached through it; llProfile, llSecond and llSetting follow the same
   * pattern.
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
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public FragmentMyTabProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLogout,
      @NonNull CardView btnSwitchMarket, @NonNull SimpleDraweeView imgInviteFriend,
      @NonNull ImageView imgSwitchMarket, @NonNull ImageView ivIc1, @NonNull ImageView ivIc2,
      @NonNull ImageView ivIc3, @NonNull IncludeMyTabProfileCompletenessBinding llLoading,
      @NonNull IncludeMyTabProfileFirstItemBinding llProfile,
      @NonNull IncludeMyTabProfileSecondItemBinding llSecond,
      @NonNull IncludeMyTabProfileFourthItemBinding llSetting,
      @NonNull ConstraintLayout menuMyFile, @NonNull ConstraintLayout menuMyRewards,
      @NonNull ConstraintLayout menuOrderHistory, @NonNull RecyclerView rvMyService,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSwitchMarket = btnSwitchMarket;
    this.imgInviteFriend = imgInviteFriend;
    this.imgSwitchMarket = imgSwitchMarket;
    this.ivIc1 = ivIc1;
    this.ivIc2 = ivIc2;
    this.ivIc3 = ivIc3;
    this.llLoading = llLoading;
    this.llProfile = llProfile;
    this.llSecond = llSecond;
    this.llSetting = llSetting;
    this.menuMyFile = menuMyFile;
    this.menuMyRewards = menuMyRewards;
    this.menuOrderHistory = menuOrderHistory;
    this.rvMyService = rvMyService;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so no container is used
   * to build the root's layout params.
   */
  @NonNull
  public static FragmentMyTabProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTabProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this call returns the layout's own root rather
    // than the parent, while a given parent is still used to build its layout params; attachment
    // is then done by hand.
    View root = inflater.inflate(R.layout.fragment_my_tab_profile, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, the next line calls addView
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout; otherwise the final cast throws
   * ClassCastException after all the lookups have passed.
   */
  @NonNull
  public static FragmentMyTabProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so only the first absent view, in the order below, is reported. For example, if
    // btn_logout is found but btn_switch_market is not, id is R.id.btn_switch_market when the
    // block exits, and the remaining lookups never run.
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

      id = R.id.img_invite_friend;
      SimpleDraweeView imgInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteFriend == null) {
        break missingId;
      }

      id = R.id.img_switch_market;
      ImageView imgSwitchMarket = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchMarket == null) {
        break missingId;
      }

      id = R.id.iv_ic_1;
      ImageView ivIc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIc1 == null) {
        break missingId;
      }

      id = R.id.iv_ic_2;
      ImageView ivIc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIc2 == null) {
        break missingId;
      }

      id = R.id.iv_ic_3;
      ImageView ivIc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIc3 == null) {
        break missingId;
      }

      id = R.id.llLoading;
      // Found as a plain View because only its binding wrapper is kept; the null check comes
      // before the nested bind, so that call never receives null.
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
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

      id = R.id.rvMyService;
      RecyclerView rvMyService = ViewBindings.findChildViewById(rootView, id);
      if (rvMyService == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view; the root itself is not looked up, only
      // cast.
      return new FragmentMyTabProfileBinding((LinearLayout) rootView, btnLogout, btnSwitchMarket,
          imgInviteFriend, imgSwitchMarket, ivIc1, ivIc2, ivIc3, binding_llLoading, binding_llProfile,
          binding_llSecond, binding_llSetting, menuMyFile, menuMyRewards, menuOrderHistory,
          rvMyService, scrollView, toolBar, tvTitle);
    }
    // Turns the failing numeric id into its resource name in package:type/entry form, so the
    // exception message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
