/*
 * Binds the fragment_personal_qrcode layout to typed fields: a share ImageView, two group
 * containers, an avatar shown through SimpleDraweeView, the QR code ImageView, toolbar parts, two
 * text views and a top padding view. The inflate overloads build the tree without letting the
 * inflater attach it and then pass the root to bind, which looks up ten child views in a fixed
 * order. bind returns a binding only if every lookup succeeds and the root is a ConstraintLayout,
 * and throws otherwise, so a binding made by bind never holds a null field.
 */
package com.evrovik.manasocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrovik.manasocial.R;

public final class FragmentPersonalQrcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout groupCapture;

  @NonNull
  public final LinearLayout groupQrCode;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final View vTopPadding;

  public FragmentPersonalQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnShare, @NonNull ConstraintLayout groupCapture,
      @NonNull LinearLayout groupQrCode, @NonNull SimpleDraweeView ivAvatar,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llToolBar, @NonNull Toolbar toolBar,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle, @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.groupCapture = groupCapture;
    this.groupQrCode = groupQrCode;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.llToolBar = llToolBar;
    this.toolBar = toolBar;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.vTopPadding = vTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which the
    // ConstraintLayout cast in bind relies on; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_personal_qrcode, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as letting the inflater attach it, but
      // throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.group_capture;
      ConstraintLayout groupCapture = ViewBindings.findChildViewById(rootView, id);
      if (groupCapture == null) {
        break missingId;
      }

      id = R.id.group_qr_code;
      LinearLayout groupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (groupQrCode == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById returns whatever view carries this id, and the assignment to
      // SimpleDraweeView throws ClassCastException if the layout holds a different view type
      // there.
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass; the root cast comes last, so a wrong root type
      // surfaces only once every child is found.
      return new FragmentPersonalQrcodeBinding((ConstraintLayout) rootView, btnShare, groupCapture,
          groupQrCode, ivAvatar, ivQrcode, llToolBar, toolBar, tvDoctorName, tvDoctorTitle,
          vTopPadding);
    }
    // id still holds the failing lookup's value, for example tv_doctor_name when both text views
    // are absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
