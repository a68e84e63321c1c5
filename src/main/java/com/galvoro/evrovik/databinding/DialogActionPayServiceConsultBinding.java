/*
 * Binds the dialog_action_pay_service_consult layout and holds its ConstraintLayout root and ten
 * child views: two buttons, a LinearLayout, two images, four text views and a plain View. inflate
 * builds the tree and passes the root to bind, which finds each child by id in field order and
 * hands them to the constructor. The first id not found ends the lookups and raises a
 * NullPointerException carrying that id's resource name, so a returned binding never has a null
 * field.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogActionPayServiceConsultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  public DialogActionPayServiceConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLater, @NonNull Button btnPayNow, @NonNull LinearLayout groupActions,
      @NonNull ImageView ivCenter, @NonNull ImageView ivClose, @NonNull TextView tvDescription,
      @NonNull TextView tvService, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnPayNow = btnPayNow;
    this.groupActions = groupActions;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionPayServiceConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached with no parent, so the root's layout_ attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionPayServiceConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build matching layout params
    // without adding the view; the optional addView follows.
    View root = inflater.inflate(R.layout.dialog_action_pay_service_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionPayServiceConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from btn_later to vLine. A missing tv_service, for example, is reported even if
    // tv_title and tv_value are also missing, because the break happens at the first failure.
    missingId: {
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.group_actions;
      LinearLayout groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The generic lookups already gave each child its type, so only the root needs an explicit
      // cast, and that cast needs a ConstraintLayout root.
      return new DialogActionPayServiceConsultBinding((ConstraintLayout) rootView, btnLater,
          btnPayNow, groupActions, ivCenter, ivClose, tvDescription, tvService, tvTitle, tvValue,
          vLine);
    }
    // Reached only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
