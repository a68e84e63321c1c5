/*
 * Binds msg_patient_finish_consult. It uses the same header, content-child, actions and
 * layout_content ids as the new-request layout, and adds a confirm container and an avatar image.
 * inflate builds the layout, optionally attaches it, then calls bind. bind resolves the six child
 * references in the order they are declared and either returns a complete holder or throws naming
 * the first id it could not find. Callers reach the views through the public final fields.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.chat.R;

public final class MsgPatientFinishConsultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupActions;

  /**
   * A FrameLayout looked up under group_confirm, unlike the LinearLayout groups beside it.
   */
  @NonNull
  public final FrameLayout groupConfirm;

  @NonNull
  public final LinearLayout groupContentChild;

  @NonNull
  public final LinearLayout groupHeader;

  /**
   * A Fresco SimpleDraweeView, so the avatar is shown by giving it an image URI or controller
   * rather than a bitmap.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutContent;

  public MsgPatientFinishConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupActions, @NonNull FrameLayout groupConfirm,
      @NonNull LinearLayout groupContentChild, @NonNull LinearLayout groupHeader,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.groupActions = groupActions;
    this.groupConfirm = groupConfirm;
    this.groupContentChild = groupContentChild;
    this.groupHeader = groupHeader;
    this.ivAvatar = ivAvatar;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgPatientFinishConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgPatientFinishConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this layout's own root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.msg_patient_finish_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgPatientFinishConsultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break path can report exactly which of the six views was
    // missing.
    missingId: {
      id = R.id.group_actions;
      LinearLayout groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
        break missingId;
      }

      id = R.id.group_confirm;
      FrameLayout groupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirm == null) {
        break missingId;
      }

      id = R.id.group_content_child;
      LinearLayout groupContentChild = ViewBindings.findChildViewById(rootView, id);
      if (groupContentChild == null) {
        break missingId;
      }

      id = R.id.group_header;
      LinearLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Declared as SimpleDraweeView, so the view found under iv_avatar must be of that type or a
      // subtype.
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if it is of another
      // type.
      return new MsgPatientFinishConsultBinding((ConstraintLayout) rootView, groupActions,
          groupConfirm, groupContentChild, groupHeader, ivAvatar, layoutContent);
    }
    // Example: a layout lacking layout_content passes five lookups, then reports layout_content's
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
