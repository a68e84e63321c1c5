/*
 * Gives typed access to the child views of one inflated prescription-order message, with a
 * ConstraintLayout root and ten required descendants. Both inflate overloads create the view tree
 * and hand it to bind. bind looks up each child by id in a fixed order and then either builds the
 * binding through the constructor or throws, naming the first id it could not find. A binding
 * holds only final view references, so it stays tied to the one view tree it was bound from.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.chat.R;

public final class MgsPrescriptionOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind gets it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final ConstraintLayout groupPrescriptionOrder;

  @NonNull
  public final FrameLayout icPaidConfirm;

  @NonNull
  public final ImageView imgPrescription;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * Stores the references exactly as passed, with no checks; bind is the path that makes sure each
   * one was found before calling this.
   */
  public MgsPrescriptionOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupContent, @NonNull ConstraintLayout groupPrescriptionOrder,
      @NonNull FrameLayout icPaidConfirm, @NonNull ImageView imgPrescription,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewOrder) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupPrescriptionOrder = groupPrescriptionOrder;
    this.icPaidConfirm = icPaidConfirm;
    this.imgPrescription = imgPrescription;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewOrder = tvViewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgsPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgsPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for root from the parent
    // while leaving the attaching to the next step. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mgs_prescription_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not root was just attached.
    return bind(root);
  }

  @NonNull
  public static MgsPrescriptionOrderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // id is set before every search, so at a break it still holds the id that failed, and the
    // later views are never searched. For example, if group_content is found but
    // groupPrescriptionOrder is not, the error names groupPrescriptionOrder and the eight lookups
    // after it are skipped.
    missingId: {
      id = R.id.group_content;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so a bare View fails here on group_content. A found view of the wrong class
      // throws ClassCastException on assignment instead of breaking out.
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.groupPrescriptionOrder;
      ConstraintLayout groupPrescriptionOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupPrescriptionOrder == null) {
        break missingId;
      }

      id = R.id.icPaidConfirm;
      FrameLayout icPaidConfirm = ViewBindings.findChildViewById(rootView, id);
      if (icPaidConfirm == null) {
        break missingId;
      }

      id = R.id.imgPrescription;
      ImageView imgPrescription = ViewBindings.findChildViewById(rootView, id);
      if (imgPrescription == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewOrder;
      TextView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrder == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. Even then, a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new MgsPrescriptionOrderBinding((ConstraintLayout) rootView, groupContent,
          groupPrescriptionOrder, icPaidConfirm, imgPrescription, ivAvatar, tvMessage, tvName,
          tvTime, tvTitle, tvViewOrder);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
