/*
 * Holds typed references to the chat-consult screen's views: twenty children found by id plus the
 * root ConstraintLayout. One of the children is an included loading layout, which is held as its
 * own binding. inflate inflates without attaching, adds the root to the parent when asked, and
 * passes the root to bind. bind runs the twenty lookups in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. No views are created here, and every
 * field refers to a view that already exists in the inflated tree.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.core.databinding.LayoutSmallListLoadingBinding;
import com.galvoro.evrovik.R;

public final class FragmentChatConsultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddPhoto;

  @NonNull
  public final ImageView btnPickLocation;

  @NonNull
  public final TextView btnReportIssue;

  @NonNull
  public final TextView btnRequestConsult;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView btnTakeCamera;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ConstraintLayout groupInput;

  @NonNull
  public final ConstraintLayout groupReply;

  @NonNull
  public final ImageView imgCloseReply;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final SimpleDraweeView imgReplyType;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * This field is a nested binding object rather than a View, and the loading layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutSmallListLoadingBinding mesTopLoading;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvLimitLength;

  @NonNull
  public final TextView tvMessageOld;

  @NonNull
  public final TextView tvNewMessages;

  @NonNull
  public final TextView tvReplyName;

  /**
   * Of the twenty-one parameters, seven are TextViews, six are ImageViews and four are
   * ConstraintLayouts, so the call in bind must keep this exact order. A swapped pair still
   * compiles and binds the wrong view to a field.
   */
  public FragmentChatConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddPhoto, @NonNull ImageView btnPickLocation,
      @NonNull TextView btnReportIssue, @NonNull TextView btnRequestConsult,
      @NonNull TextView btnSend, @NonNull ImageView btnTakeCamera, @NonNull EditText edtInput,
      @NonNull ConstraintLayout groupInput, @NonNull ConstraintLayout groupReply,
      @NonNull ImageView imgCloseReply, @NonNull ImageView imgCollapse,
      @NonNull SimpleDraweeView imgReplyType, @NonNull ImageView ivExpand,
      @NonNull ConstraintLayout layoutMain, @NonNull LayoutSmallListLoadingBinding mesTopLoading,
      @NonNull RecyclerView rvMain, @NonNull TextView tvLimitLength, @NonNull TextView tvMessageOld,
      @NonNull TextView tvNewMessages, @NonNull TextView tvReplyName) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnPickLocation = btnPickLocation;
    this.btnReportIssue = btnReportIssue;
    this.btnRequestConsult = btnRequestConsult;
    this.btnSend = btnSend;
    this.btnTakeCamera = btnTakeCamera;
    this.edtInput = edtInput;
    this.groupInput = groupInput;
    this.groupReply = groupReply;
    this.imgCloseReply = imgCloseReply;
    this.imgCollapse = imgCollapse;
    this.imgReplyType = imgReplyType;
    this.ivExpand = ivExpand;
    this.layoutMain = layoutMain;
    this.mesTopLoading = mesTopLoading;
    this.rvMain = rvMain;
    this.tvLimitLength = tvLimitLength;
    this.tvMessageOld = tvMessageOld;
    this.tvNewMessages = tvNewMessages;
    this.tvReplyName = tvReplyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_photo;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // but a different type throws ClassCastException instead of taking the missing-id path.
      ImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_pick_location;
      ImageView btnPickLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnPickLocation == null) {
        break missingId;
      }

      // The id constants mix forms such as btn_request_consult and btnReportIssue. Each one has to
      // match the layout's android:id exactly, or the lookup returns null and bind throws.
      id = R.id.btnReportIssue;
      TextView btnReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnReportIssue == null) {
        break missingId;
      }

      id = R.id.btn_request_consult;
      TextView btnRequestConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestConsult == null) {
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

      // The reply views (groupReply, imgCloseReply, imgReplyType and tvReplyName) are required
      // like every other lookup here, and this binding has no optional view.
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
      // SimpleDraweeView is a Fresco view, so Fresco has to be initialized before this layout is
      // inflated, not just before bind runs.
      SimpleDraweeView imgReplyType = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyType == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.mes_top_loading;
      // This is looked up as a plain View because what gets kept is the binding built from it in
      // the next step.
      View mesTopLoading = ViewBindings.findChildViewById(rootView, id);
      if (mesTopLoading == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind, and the constructor below
      // receives that nested binding instead of the raw view.
      LayoutSmallListLoadingBinding binding_mesTopLoading = LayoutSmallListLoadingBinding.bind(mesTopLoading);

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tvLimitLength;
      TextView tvLimitLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitLength == null) {
        break missingId;
      }

      id = R.id.tvMessageOld;
      TextView tvMessageOld = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOld == null) {
        break missingId;
      }

      id = R.id.tv_new_messages;
      TextView tvNewMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessages == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      // rootView is passed again as the first argument, cast to ConstraintLayout. An inflated root
      // of another type throws ClassCastException here, but only after all twenty lookups have
      // succeeded.
      return new FragmentChatConsultBinding((ConstraintLayout) rootView, btnAddPhoto,
          btnPickLocation, btnReportIssue, btnRequestConsult, btnSend, btnTakeCamera, edtInput,
          groupInput, groupReply, imgCloseReply, imgCollapse, imgReplyType, ivExpand, layoutMain,
          binding_mesTopLoading, rvMain, tvLimitLength, tvMessageOld, tvNewMessages, tvReplyName);
    }
    // id still holds the constant from the failed step, for example R.id.tv_new_messages if that
    // lookup returned null, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
