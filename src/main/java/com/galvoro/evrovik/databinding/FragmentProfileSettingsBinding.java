/*
 * Binds the profile settings screen, whose root is a LinearLayout rather than a ConstraintLayout.
 * inflate loads the layout and hands its root to bind, which looks up fifteen required descendants
 * one by one. bind breaks out on the first null and throws NullPointerException with that id's
 * resource name; otherwise all fifteen views plus the root go into final fields through the
 * constructor. After construction the holder does no work of its own, and callers read its public
 * fields directly.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icNext1;

  @NonNull
  public final ImageView icNext2;

  @NonNull
  public final ConstraintLayout menu2fa;

  @NonNull
  public final ConstraintLayout menuLanguage;

  @NonNull
  public final ConstraintLayout menuNotification;

  @NonNull
  public final ConstraintLayout menuUnitMeasurement;

  /**
   * Typed as SwitchCompat, so the view under id swButton must be a SwitchCompat or a subclass. A
   * view of another type fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swButton;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tv2fa;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvUnitMeasurement;

  @NonNull
  public final TextView tvUnitValue;

  @NonNull
  public final TextView tvWeightMgmt;

  /**
   * Kept as a plain View; bind checks only that it exists, not its type.
   */
  @NonNull
  public final View vTopPadding;

  /**
   * Parameter order follows the field order, and bind passes arguments in that same order.
   * Swapping two views of the same type, such as two of the three ImageViews or the five
   * TextViews, would compile but bind the wrong widgets.
   */
  public FragmentProfileSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icNext,
      @NonNull ImageView icNext1, @NonNull ImageView icNext2, @NonNull ConstraintLayout menu2fa,
      @NonNull ConstraintLayout menuLanguage, @NonNull ConstraintLayout menuNotification,
      @NonNull ConstraintLayout menuUnitMeasurement, @NonNull SwitchCompat swButton,
      @NonNull Toolbar toolBar, @NonNull TextView tv2fa, @NonNull TextView tvLanguage,
      @NonNull TextView tvUnitMeasurement, @NonNull TextView tvUnitValue,
      @NonNull TextView tvWeightMgmt, @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.icNext = icNext;
    this.icNext1 = icNext1;
    this.icNext2 = icNext2;
    this.menu2fa = menu2fa;
    this.menuLanguage = menuLanguage;
    this.menuNotification = menuNotification;
    this.menuUnitMeasurement = menuUnitMeasurement;
    this.swButton = swButton;
    this.toolBar = toolBar;
    this.tv2fa = tv2fa;
    this.tvLanguage = tvLanguage;
    this.tvUnitMeasurement = tvUnitMeasurement;
    this.tvUnitValue = tvUnitValue;
    this.tvWeightMgmt = tvWeightMgmt;
    this.vTopPadding = vTopPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the branch below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ic_next;
      // Searches the root's children and their descendants for the id and returns null when none
      // matches; the root itself is not checked.
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.ic_next_1;
      ImageView icNext1 = ViewBindings.findChildViewById(rootView, id);
      if (icNext1 == null) {
        break missingId;
      }

      id = R.id.ic_next_2;
      ImageView icNext2 = ViewBindings.findChildViewById(rootView, id);
      if (icNext2 == null) {
        break missingId;
      }

      id = R.id.menu_2fa;
      ConstraintLayout menu2fa = ViewBindings.findChildViewById(rootView, id);
      if (menu2fa == null) {
        break missingId;
      }

      id = R.id.menu_language;
      ConstraintLayout menuLanguage = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguage == null) {
        break missingId;
      }

      id = R.id.menu_notification;
      ConstraintLayout menuNotification = ViewBindings.findChildViewById(rootView, id);
      if (menuNotification == null) {
        break missingId;
      }

      id = R.id.menu_unit_measurement;
      ConstraintLayout menuUnitMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (menuUnitMeasurement == null) {
        break missingId;
      }

      // Unlike the other ids here, this resource id is camelCase, so it is referenced as
      // R.id.swButton.
      id = R.id.swButton;
      SwitchCompat swButton = ViewBindings.findChildViewById(rootView, id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_2fa;
      TextView tv2fa = ViewBindings.findChildViewById(rootView, id);
      if (tv2fa == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_unit_measurement;
      TextView tvUnitMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_unit_value;
      TextView tvUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValue == null) {
        break missingId;
      }

      id = R.id.tv_weight_mgmt;
      TextView tvWeightMgmt = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMgmt == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, a ClassCastException is thrown here instead of a
      // NullPointerException, and only after all fifteen lookups have succeeded.
      return new FragmentProfileSettingsBinding((LinearLayout) rootView, icNext, icNext1, icNext2,
          menu2fa, menuLanguage, menuNotification, menuUnitMeasurement, swButton, toolBar, tv2fa,
          tvLanguage, tvUnitMeasurement, tvUnitValue, tvWeightMgmt, vTopPadding);
    }
    // Reached only by a break, with id left at the first failing lookup. For example, with
    // menu_language absent, the ids before it have passed and the message ends with the full
    // resource name for id/menu_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
