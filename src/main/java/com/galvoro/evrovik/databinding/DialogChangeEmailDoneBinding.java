/*
 * Holds the views of the dialog_change_email_done layout (btn_positive, iv_close and tv_message)
 * together with its LinearLayout root. Callers obtain an instance through inflate or bind; both
 * end in bind. bind resolves the three ids in order and throws if one is missing, so no field of a
 * returned instance is null.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogChangeEmailDoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  public DialogChangeEmailDoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPositive, @NonNull ImageView ivClose, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding with the narrower LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogChangeEmailDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeEmailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_email_done, parent, false);
    // Done manually after inflating so the returned root is always the inflated view, even when
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeEmailDoneBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_positive, iv_close, tv_message; a failure earlier in that order hides any later
    // one.
    missingId: {
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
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

      return new DialogChangeEmailDoneBinding((LinearLayout) rootView, btnPositive, ivClose, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so catchers
    // must handle that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
