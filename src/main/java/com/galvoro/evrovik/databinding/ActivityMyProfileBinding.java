/*
 * Gives the profile screen typed, non-null references to the views of activity_my_profile: the
 * toolbar, the avatar and the name, email, phone, linked-accounts, insurance and companies texts.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required child by id in a fixed order and constructs the binding only after all are found. A
 * missing child makes bind throw instead of returning a partial binding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

import com.galvoro.evrovik.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The inflated layout root, handed back by getRoot; every child field below sits inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvLinkedAccounts;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvCompanies;

  public ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolBar,
      @NonNull SimpleDraweeView imgAvatar,
      @NonNull TextView tvName,
      @NonNull TextView tvEmail,
      @NonNull TextView tvPhone,
      @NonNull TextView tvLinkedAccounts,
      @NonNull TextView tvInsurance,
      @NonNull TextView tvCompanies) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvLinkedAccounts = tvLinkedAccounts;
    this.tvInsurance = tvInsurance;
    this.tvCompanies = tvCompanies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false and the view is added afterwards. Attaching during
    // inflation would return the parent rather than the layout root that bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after it can report that name.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_linked_accounts;
      TextView tvLinkedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_companies;
      TextView tvCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanies == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the unchecked cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyProfileBinding((LinearLayout) rootView, toolBar, imgAvatar, tvName, tvEmail, tvPhone, tvLinkedAccounts, tvInsurance, tvCompanies);
    }
    // getResourceName returns the full package:type/entry form, so a missing avatar is reported as
    // com.galvoro.evrovik:id/img_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
