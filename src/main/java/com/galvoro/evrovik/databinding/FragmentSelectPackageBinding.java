/*
 * Binds the package-selection layout to typed fields. Either inflate builds the view tree and
 * passes its root to bind, or a caller passes an already-inflated view to bind directly. bind
 * looks up nineteen child views by id and hands them, with the root cast to RelativeLayout, to the
 * constructor. After construction the instance only holds final references, each assigned once.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class FragmentSelectPackageBinding implements ViewBinding {
  /**
   * Top of the hierarchy; bind casts whatever view it receives to RelativeLayout, so the layout's
   * root element must be one or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final AppCompatImageView ivAdvanced;

  @NonNull
  public final AppCompatImageView ivBasic;

  @NonNull
  public final ConstraintLayout layoutAdvanced;

  @NonNull
  public final ConstraintLayout layoutBasic;

  @NonNull
  public final ConstraintLayout layoutDoctor;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvAdvancedFee;

  @NonNull
  public final TextView tvAdvancedLabel;

  @NonNull
  public final TextView tvAdvancedUnit;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvBasicFee;

  @NonNull
  public final TextView tvBasicUnit;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Stores the views as given with no null checks; only bind guarantees every argument was found,
   * so a direct caller has to keep the non-null promise itself.
   */
  public FragmentSelectPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChange, @NonNull AppCompatButton btnConfirm,
      @NonNull SimpleDraweeView imgAvatar, @NonNull AppCompatImageView ivAdvanced,
      @NonNull AppCompatImageView ivBasic, @NonNull ConstraintLayout layoutAdvanced,
      @NonNull ConstraintLayout layoutBasic, @NonNull ConstraintLayout layoutDoctor,
      @NonNull Toolbar toolBar, @NonNull TextView tvAdvanced, @NonNull TextView tvAdvancedFee,
      @NonNull TextView tvAdvancedLabel, @NonNull TextView tvAdvancedUnit,
      @NonNull TextView tvBasic, @NonNull TextView tvBasicFee, @NonNull TextView tvBasicUnit,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnConfirm = btnConfirm;
    this.imgAvatar = imgAvatar;
    this.ivAdvanced = ivAdvanced;
    this.ivBasic = ivBasic;
    this.layoutAdvanced = layoutAdvanced;
    this.layoutBasic = layoutBasic;
    this.layoutDoctor = layoutDoctor;
    this.toolBar = toolBar;
    this.tvAdvanced = tvAdvanced;
    this.tvAdvancedFee = tvAdvancedFee;
    this.tvAdvancedLabel = tvAdvancedLabel;
    this.tvAdvancedUnit = tvAdvancedUnit;
    this.tvBasic = tvBasic;
    this.tvBasicFee = tvBasicFee;
    this.tvBasicUnit = tvBasicUnit;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  /**
   * Narrows the return type to RelativeLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets the inflater create matching layout
    // params, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.fragment_select_package, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout.
   */
  @NonNull
  public static FragmentSelectPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that
    // failed, and falls through to the throw. Lookups run in a fixed order, so only the first
    // missing view is reported and later ones are never checked.
    missingId: {
      id = R.id.btn_change;
      // findChildViewById searches the views below rootView, so the root's own id is not matched
      // here.
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_advanced;
      AppCompatImageView ivAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanced == null) {
        break missingId;
      }

      id = R.id.iv_basic;
      AppCompatImageView ivBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivBasic == null) {
        break missingId;
      }

      id = R.id.layout_advanced;
      ConstraintLayout layoutAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanced == null) {
        break missingId;
      }

      id = R.id.layout_basic;
      ConstraintLayout layoutBasic = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasic == null) {
        break missingId;
      }

      id = R.id.layout_doctor;
      ConstraintLayout layoutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctor == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_advanced;
      TextView tvAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanced == null) {
        break missingId;
      }

      id = R.id.tv_advanced_fee;
      TextView tvAdvancedFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedFee == null) {
        break missingId;
      }

      id = R.id.tv_advanced_label;
      TextView tvAdvancedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedLabel == null) {
        break missingId;
      }

      id = R.id.tv_advanced_unit;
      TextView tvAdvancedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedUnit == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_basic_fee;
      TextView tvBasicFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicFee == null) {
        break missingId;
      }

      id = R.id.tv_basic_unit;
      TextView tvBasicUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicUnit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new FragmentSelectPackageBinding((RelativeLayout) rootView, btnChange, btnConfirm,
          imgAvatar, ivAdvanced, ivBasic, layoutAdvanced, layoutBasic, layoutDoctor, toolBar,
          tvAdvanced, tvAdvancedFee, tvAdvancedLabel, tvAdvancedUnit, tvBasic, tvBasicFee,
          tvBasicUnit, tvSearch, tvTitle, tvUsername);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing tv_title
    // is reported as a name ending in id/tv_title rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the non-null contract of the field that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
