/*
 * Exposes the views of layout_call_drop_status, a RelativeLayout with two icon buttons, a
 * SimpleDraweeView avatar and two text views, as final fields. inflate builds the layout without
 * attaching it, attaches it afterwards if asked, and hands the root to bind. bind requires all
 * five children: it searches them in a fixed order and either returns a binding wrapping them or
 * throws a NullPointerException naming the first ID not found.
 */
package com.galvoro.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.video.R;

public final class LayoutCallDropStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancelCall;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as SimpleDraweeView rather than ImageView, so a view of another class under
   * iv_party_avatar fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SimpleDraweeView ivPartyAvatar;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvPartyName;

  public LayoutCallDropStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancelCall, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivPartyAvatar, @NonNull TextView tvConnecting,
      @NonNull TextView tvPartyName) {
    this.rootView = rootView;
    this.btnCancelCall = btnCancelCall;
    this.ivBack = ivBack;
    this.ivPartyAvatar = ivPartyAvatar;
    this.tvConnecting = tvConnecting;
    this.tvPartyName = tvPartyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallDropStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallDropStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_call_drop_status, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallDropStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_cancel_call;
      ImageView btnCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCall == null) {
        break missingId;
      }

      // This ID is camel-case unlike its neighbours, so it must match the layout's ivBack ID
      // exactly; a layout using iv_back would make the lookup return null and bind throw.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_party_avatar;
      SimpleDraweeView ivPartyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_party_name;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      return new LayoutCallDropStatusBinding((RelativeLayout) rootView, btnCancelCall, ivBack,
          ivPartyAvatar, tvConnecting, tvPartyName);
    }
    // getResourceName turns the failed numeric ID back into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
