/*
 * Binds the item_action_with_reset_bs_dialog layout by inflating it, then looking up the button
 * text view, the check image and the left image by ID and holding them with the LinearLayout root.
 * Both inflate overloads end in bind, so every instance goes through one lookup path, and bind can
 * also wrap a view inflated elsewhere.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.R;

public final class ItemActionWithResetBsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ImageView ivLeft;

  public ItemActionWithResetBsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction, @NonNull AppCompatImageView ivCheck,
      @NonNull ImageView ivLeft) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCheck = ivCheck;
    this.ivLeft = ivLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionWithResetBsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionWithResetBsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_action_with_reset_bs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionWithResetBsDialogBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error names the missing one
    int id;
    // Lookups run in the order btn_action, iv_check, iv_left and stop at the first missing view.
    // For example, if iv_check is absent, the break leaves id at R.id.iv_check and the message
    // below names that view.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemActionWithResetBsDialogBinding((LinearLayout) rootView, btnAction, ivCheck,
          ivLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
