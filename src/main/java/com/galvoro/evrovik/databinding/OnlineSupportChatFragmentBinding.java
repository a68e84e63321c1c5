/*
 * Gives typed access to the seventeen child views of the online_support_chat_fragment layout under
 * a ConstraintLayout root. These include a toolbar, top and bottom progress bars, a RecyclerView,
 * views named for a reply area, and an input row with send, photo, camera and location controls.
 * inflate builds the layout and delegates to bind, which is also the entry point for an already
 * inflated view. bind looks up each view by id in a fixed order and calls the constructor only
 * when every one is found, so a binding returned by bind holds no null field.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class OnlineSupportChatFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddPhoto;

  @NonNull
  public final ImageView btnPickLocation;

  /**
   * The send control is typed as TextView while the other three input buttons are ImageViews;
   * changing its type in the layout requires changing this field, the constructor parameter and
   * the lookup in bind together.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView btnTakeCamera;

  @NonNull
  public final EditText edtInput;

  /**
   * groupInput and groupReply are ConstraintLayouts nested inside the root, separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout groupInput;

  @NonNull
  public final ConstraintLayout groupReply;

  @NonNull
  public final ImageView imgCloseReply;

  @NonNull
  public final ImageView imgCollapse;

  /**
   * SimpleDraweeView is Fresco's image view, so its image is set through Fresco's image pipeline
   * rather than as a plain bitmap.
   */
  @NonNull
  public final SimpleDraweeView imgReplyType;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ProgressBar pgbBottom;

  @NonNull
  public final ProgressBar pgbTop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessageOld;

  @NonNull
  public final TextView tvReplyName;

  /**
   * Stores the references as given without checks; bind is the path that guarantees each one was
   * found.
   */
  public OnlineSupportChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddPhoto, @NonNull ImageView btnPickLocation, @NonNull TextView btnSend,
      @NonNull ImageView btnTakeCamera, @NonNull EditText edtInput,
      @NonNull ConstraintLayout groupInput, @NonNull ConstraintLayout groupReply,
      @NonNull ImageView imgCloseReply, @NonNull ImageView imgCollapse,
      @NonNull SimpleDraweeView imgReplyType, @NonNull ImageView ivExpand,
      @NonNull ProgressBar pgbBottom, @NonNull ProgressBar pgbTop, @NonNull RecyclerView rvMain,
      @NonNull Toolbar toolbar, @NonNull TextView tvMessageOld, @NonNull TextView tvReplyName) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnPickLocation = btnPickLocation;
    this.btnSend = btnSend;
    this.btnTakeCamera = btnTakeCamera;
    this.edtInput = edtInput;
    this.groupInput = groupInput;
    this.groupReply = groupReply;
    this.imgCloseReply = imgCloseReply;
    this.imgCollapse = imgCollapse;
    this.imgReplyType = imgReplyType;
    this.ivExpand = ivExpand;
    this.pgbBottom = pgbBottom;
    this.pgbTop = pgbTop;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
    this.tvMessageOld = tvMessageOld;
    this.tvReplyName = tvReplyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineSupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineSupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_support_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineSupportChatFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      // Ids are checked in this order, so if several views are missing, the error names
      // btn_add_photo before any later one.
      id = R.id.btn_add_photo;
      ImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_pick_location;
      ImageView btnPickLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnPickLocation == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_take_camera;
      ImageView btnTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeCamera == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.group_input;
      ConstraintLayout groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      // Ids here mix camelCase and underscored names; R.id.groupReply must match the layout's id
      // exactly, or this lookup fails and the error names it.
      id = R.id.groupReply;
      ConstraintLayout groupReply = ViewBindings.findChildViewById(rootView, id);
      if (groupReply == null) {
        break missingId;
      }

      id = R.id.imgCloseReply;
      ImageView imgCloseReply = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseReply == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.imgReplyType;
      SimpleDraweeView imgReplyType = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyType == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.pgbBottom;
      ProgressBar pgbBottom = ViewBindings.findChildViewById(rootView, id);
      if (pgbBottom == null) {
        break missingId;
      }

      id = R.id.pgbTop;
      ProgressBar pgbTop = ViewBindings.findChildViewById(rootView, id);
      if (pgbTop == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // R.id.toolbar is also used by OnlineSupportFragmentBinding, but the lookup searches only
      // under this rootView, so it cannot pick up another screen's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessageOld;
      TextView tvMessageOld = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOld == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new OnlineSupportChatFragmentBinding((ConstraintLayout) rootView, btnAddPhoto,
          btnPickLocation, btnSend, btnTakeCamera, edtInput, groupInput, groupReply, imgCloseReply,
          imgCollapse, imgReplyType, ivExpand, pgbBottom, pgbTop, rvMain, toolbar, tvMessageOld,
          tvReplyName);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
