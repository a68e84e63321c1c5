/*
 * Binds the transfer confirmation layout: a confirm control, a toolbar, and amount, avatar, name
 * and info views. inflate builds fragment_transfer_confirm and bind resolves the six children in
 * order. bind returns a fully set binding or throws naming the first child it cannot find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentTransferConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button; click handling is attached to it as to any view.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAmount;

  /**
   * ivAvatar is a Fresco SimpleDraweeView, so images reach it through Fresco calls such as
   * setImageURI, and Fresco must be initialized before this layout is inflated.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvInfo;

  public FragmentTransferConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull Toolbar toolBar, @NonNull TextView tvAmount, @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.toolBar = toolBar;
    this.tvAmount = tvAmount;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view tree is not added to it during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_confirm, tool_bar, tv_amount, iv_avatar, tv_name, tv_info; if iv_avatar
    // resolves to a view that is not a SimpleDraweeView, the failure is a ClassCastException at
    // that assignment, not the missing-view message.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Constructor arguments follow declaration order, which here matches lookup order.
      return new FragmentTransferConfirmBinding((LinearLayout) rootView, btnConfirm, toolBar, tvAmount, ivAvatar, tvName, tvInfo);
    }
    // Turns the id of the failed lookup into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
