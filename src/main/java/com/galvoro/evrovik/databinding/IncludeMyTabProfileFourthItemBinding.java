/*
 * Binds the fourth profile item layout: a LinearLayout root holding three ConstraintLayout menu
 * rows, four images, a RoundTextView and two text views. Callers inflate the layout through either
 * overload, which both end in bind, or call bind on an existing tree. bind looks up all ten child
 * ids one after another and constructs the binding only when all are present. Otherwise the last
 * id tried, which is the first missing one, is named in a NullPointerException. No field here
 * aliases the root view.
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

import com.galvoro.core.ui.view.RoundTextView;
import com.galvoro.evrovik.R;

public final class IncludeMyTabProfileFourthItemBinding implements ViewBinding {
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
  public final ConstraintLayout menuPolicyHelp;

  @NonNull
  public final ConstraintLayout menuSettings;

  @NonNull
  public final ConstraintLayout onlineSupport;

  @NonNull
  public final RoundTextView tvNoUnreadMessage;

  @NonNull
  public final TextView tvOnlineSupport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the given views as final fields; bind has already null-checked all ten.
   */
  public IncludeMyTabProfileFourthItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ConstraintLayout menuPolicyHelp,
      @NonNull ConstraintLayout menuSettings, @NonNull ConstraintLayout onlineSupport,
      @NonNull RoundTextView tvNoUnreadMessage, @NonNull TextView tvOnlineSupport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.menuPolicyHelp = menuPolicyHelp;
    this.menuSettings = menuSettings;
    this.onlineSupport = onlineSupport;
    this.tvNoUnreadMessage = tvNoUnreadMessage;
    this.tvOnlineSupport = tvOnlineSupport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyTabProfileFourthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTabProfileFourthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_my_tab_profile_fourth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyTabProfileFourthItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // Lookups run in this order; if several views are missing, only the first one here is
      // reported.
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

      id = R.id.menu_policy_help;
      ConstraintLayout menuPolicyHelp = ViewBindings.findChildViewById(rootView, id);
      if (menuPolicyHelp == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      ConstraintLayout menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.online_support;
      ConstraintLayout onlineSupport = ViewBindings.findChildViewById(rootView, id);
      if (onlineSupport == null) {
        break missingId;
      }

      id = R.id.tv_no_unread_message;
      RoundTextView tvNoUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUnreadMessage == null) {
        break missingId;
      }

      // This id is camel case while its neighbours use underscores; it must match the id's
      // spelling in the layout.
      id = R.id.tvOnlineSupport;
      TextView tvOnlineSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineSupport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new IncludeMyTabProfileFourthItemBinding((LinearLayout) rootView, ivArrow, ivIcon,
          ivIcon1, ivIcon2, menuPolicyHelp, menuSettings, onlineSupport, tvNoUnreadMessage,
          tvOnlineSupport, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
