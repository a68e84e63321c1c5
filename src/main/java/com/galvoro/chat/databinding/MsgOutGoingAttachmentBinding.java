/*
 * Binds the msg_out_going_attachment layout and exposes five required containers: group_actions,
 * group_confirm, group_content_child, group_header and layout_content. inflate creates the layout
 * detached, optionally attaches it, and passes the root to bind. bind finds each container among
 * the root's descendants in field order and throws a NullPointerException naming the first id it
 * cannot find.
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

import com.galvoro.chat.R;

public final class MsgOutGoingAttachmentBinding implements ViewBinding {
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

  /**
   * Distinct from rootView even though both are ConstraintLayouts; this one is the view with id
   * layout_content found below the root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  public MsgOutGoingAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupActions, @NonNull FrameLayout groupConfirm,
      @NonNull LinearLayout groupContentChild, @NonNull LinearLayout groupHeader,
      @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.groupActions = groupActions;
    this.groupConfirm = groupConfirm;
    this.groupContentChild = groupContentChild;
    this.groupHeader = groupHeader;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgOutGoingAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgOutGoingAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the layout root for bind; a given parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.msg_out_going_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgOutGoingAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the constructor, and id still holds the failed
    // id for the message below.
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

      // layout_content is typed as ConstraintLayout here, so a layout declaring it as another view
      // type would fail with ClassCastException at this assignment.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new MsgOutGoingAttachmentBinding((ConstraintLayout) rootView, groupActions, groupConfirm,
          groupContentChild, groupHeader, layoutContent);
    }
    // getResourceName gives the package-qualified name, so a missing group_header is reported by
    // name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
