/*
 * Binds msg_out_going_new_request, a card whose references are four plain containers: a header
 * group, a content ConstraintLayout, a content-child group and an actions group, with no text or
 * image views. inflate creates the layout, optionally attaches it, and delegates to bind. bind
 * looks up each container by id and returns a holder only when all four exist; otherwise it throws
 * naming the missing id.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class MsgOutGoingNewRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupActions;

  @NonNull
  public final LinearLayout groupContentChild;

  @NonNull
  public final LinearLayout groupHeader;

  /**
   * A ConstraintLayout found as a child by id, separate from rootView even though both share the
   * same type.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  public MsgOutGoingNewRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupActions, @NonNull LinearLayout groupContentChild,
      @NonNull LinearLayout groupHeader, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.groupActions = groupActions;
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
  public static MsgOutGoingNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgOutGoingNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_out_going_new_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgOutGoingNewRequestBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id naming that view; reaching the return means all
    // four containers were found.
    missingId: {
      id = R.id.group_actions;
      LinearLayout groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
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

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MsgOutGoingNewRequestBinding((ConstraintLayout) rootView, groupActions,
          groupContentChild, groupHeader, layoutContent);
    }
    // Example: if group_header is absent, group_actions and group_content_child pass, then id is
    // R.id.group_header here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
