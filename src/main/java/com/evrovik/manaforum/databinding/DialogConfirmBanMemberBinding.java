/*
 * Wraps the ban-confirmation dialog layout and exposes its close icon, back and yes labels,
 * description and member name as typed fields. Both inflate overloads end in bind, which finds the
 * five views in a fixed order under a RelativeLayout root. It returns a binding only if every one
 * of them exists; otherwise it throws with the missing view's name.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_confirm_ban_member: a close icon, back and yes labels, a description and
 * the member's name on a RelativeLayout root.
 */
public final class DialogConfirmBanMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvYes;

  /**
   * Stores the views unchecked; bind is where their presence is enforced.
   */
  public DialogConfirmBanMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvBack, @NonNull TextView tvDes,
      @NonNull TextView tvMemberName, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvBack = tvBack;
    this.tvDes = tvDes;
    this.tvMemberName = tvMemberName;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBanMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBanMemberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the call returns the layout root instead of the parent;
    // adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_ban_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBanMemberBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if imgClose, tvBack and tvDes exist but tvMemberName does not, id is
      // R.id.tvMemberName at the break, and tvYes is never looked up.
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new DialogConfirmBanMemberBinding((RelativeLayout) rootView, imgClose, tvBack, tvDes,
          tvMemberName, tvYes);
    }
    // Reached only through a break, with id set to the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
