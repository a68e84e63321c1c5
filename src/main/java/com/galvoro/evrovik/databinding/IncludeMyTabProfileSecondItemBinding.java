/*
 * Holds typed references to the views of the include_my_tab_profile_second_item layout, so callers
 * do not have to look them up again. Either inflate overload builds the layout and passes the new
 * root to bind. bind resolves eleven child views by ID and creates the binding only when every one
 * of them is found. The root is a LinearLayout, getRoot returns that same object, and all fields
 * are final and set once by the constructor.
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

public final class IncludeMyTabProfileSecondItemBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout inside bind; this is the view a caller places in the
   * hierarchy.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ConstraintLayout menuDeliveryInfo;

  @NonNull
  public final ConstraintLayout menuFamilyFriends;

  @NonNull
  public final ConstraintLayout menuHealthData;

  @NonNull
  public final ConstraintLayout menuManapay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references it receives and checks nothing, so bind is the path that guarantees
   * none of them is null.
   */
  public IncludeMyTabProfileSecondItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ConstraintLayout menuDeliveryInfo, @NonNull ConstraintLayout menuFamilyFriends,
      @NonNull ConstraintLayout menuHealthData, @NonNull ConstraintLayout menuManapay,
      @NonNull TextView tvAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.menuDeliveryInfo = menuDeliveryInfo;
    this.menuFamilyFriends = menuFamilyFriends;
    this.menuHealthData = menuHealthData;
    this.menuManapay = menuManapay;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller has to add it somewhere.
   */
  @NonNull
  public static IncludeMyTabProfileSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTabProfileSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // held back and done by addView below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.include_my_tab_profile_second_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object points at the same views that now sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static IncludeMyTabProfileSecondItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so when a break leaves this block, id
    // still names the first view that was not found and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.menu_delivery_info;
      ConstraintLayout menuDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.menu_family_friends;
      ConstraintLayout menuFamilyFriends = ViewBindings.findChildViewById(rootView, id);
      if (menuFamilyFriends == null) {
        break missingId;
      }

      id = R.id.menu_health_data;
      ConstraintLayout menuHealthData = ViewBindings.findChildViewById(rootView, id);
      if (menuHealthData == null) {
        break missingId;
      }

      id = R.id.menu_manapay;
      ConstraintLayout menuManapay = ViewBindings.findChildViewById(rootView, id);
      if (menuManapay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new IncludeMyTabProfileSecondItemBinding((LinearLayout) rootView, ivArrow, ivIcon,
          ivIcon1, ivIcon2, ivIcon3, menuDeliveryInfo, menuFamilyFriends, menuHealthData,
          menuManapay, tvAmount, tvTitle);
    }
    // Reached only through a break. For example, if iv_arrow and iv_icon are found but iv_icon_1
    // is not, id holds R.id.iv_icon_1, and getResourceName turns it into the package:type/entry
    // name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
