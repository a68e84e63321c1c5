/*
 * Binds social_dialog_delete_field, a ConstraintLayout root with an action group, a close
 * ImageView, title and message text views and a plain View with id vLine. The inflate overloads
 * create the tree detached, add it to a parent only when asked, and pass the root to bind. bind
 * finds the five children in declaration order. It either returns a binding holding all of them or
 * throws naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.manasocial.R;

public final class SocialDialogDeleteFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public SocialDialogDeleteFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupActions, @NonNull ImageView ivClose, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.groupActions = groupActions;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDialogDeleteFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDialogDeleteFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root; the optional
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.social_dialog_delete_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDialogDeleteFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search only rootView's own subtree, so a view with this id that sits elsewhere in
      // the window still counts as missing.
      id = R.id.group_actions;
      LinearLayout groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tv_title is checked after tv_message, so with both missing the exception reports
      // tv_message; reordering these blocks changes which id a failure names.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new SocialDialogDeleteFieldBinding((ConstraintLayout) rootView, groupActions, ivClose,
          tvMessage, tvTitle, vLine);
    }
    // Turns the failing id into its resource name for the exception text, for example the vLine
    // entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
