/*
 * Wraps the layout_party_incall_status layout in an object that holds its root LinearLayout, an
 * avatar view and a status text view. The inflate overloads build the tree and delegate to bind,
 * which finds both children by id in a fixed order. If either child is not found, bind throws an
 * exception naming that id and no binding is built.
 */
package com.galvoro.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.video.R;

public final class LayoutPartyIncallStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPartyAvatar;

  @NonNull
  public final TextView tvPartyStatus;

  public LayoutPartyIncallStatusBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivPartyAvatar, @NonNull TextView tvPartyStatus) {
    this.rootView = rootView;
    this.ivPartyAvatar = ivPartyAvatar;
    this.tvPartyStatus = tvPartyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartyIncallStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartyIncallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below so that a non-null parent still supplies layout params for
    // the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_party_incall_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartyIncallStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The avatar is checked before the status text, so if both are missing the error reports
    // iv_party_avatar.
    missingId: {
      id = R.id.iv_party_avatar;
      SimpleDraweeView ivPartyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_party_status;
      TextView tvPartyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException rather than the missing-view error.
      return new LayoutPartyIncallStatusBinding((LinearLayout) rootView, ivPartyAvatar,
          tvPartyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
