/*
 * Gives typed access to an incoming-attachment message layout: a ConstraintLayout root holding a
 * header, an avatar, a nested content ConstraintLayout, a content container, an action row and a
 * confirm frame. The inflate overloads create the tree and call bind. bind looks up the six
 * children in a fixed order and either returns a binding holding all of them or throws, naming the
 * first id that is absent. The binding keeps only these final references.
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

public final class MsgInComingAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final FrameLayout groupConfirm;

  @NonNull
  public final LinearLayout groupContentChild;

  @NonNull
  public final LinearLayout groupHeader;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * A second ConstraintLayout inside the root. Because lookups skip rootView itself, this is
   * always a descendant, never the root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Copies the references without checks; bind ensures each is non-null before calling this.
   */
  public MsgInComingAttachmentBinding(@NonNull ConstraintLayout rootView,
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
  public static MsgInComingAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgInComingAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only, and attaching is left to the flag
    // below. A true flag requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.msg_in_coming_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgInComingAttachmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The id is set before each search, so when a lookup fails, id holds that failed id and the
    // remaining searches are skipped. For example, if group_header is absent, group_actions,
    // group_confirm and group_content_child were found, iv_avatar and layout_content are never
    // searched, and the error names group_header.
    missingId: {
      id = R.id.group_actions;
      // A rootView that is not a ViewGroup makes this first lookup return null, so group_actions
      // is reported. A view of the wrong class under any id throws ClassCastException rather than
      // breaking out.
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
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must still be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new MsgInComingAttachmentBinding((ConstraintLayout) rootView, groupActions,
          groupConfirm, groupContentChild, groupHeader, ivAvatar, layoutContent);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
