/*
 * Wraps the profile-creation fragment layout: a next label, a title, a toolbar and a nested
 * binding for the included profile group, on a ConstraintLayout root. bind checks five ids in
 * order: btn_next, group_profile, main_content, title and tool_bar. It throws naming the first one
 * missing. main_content is required but is not stored in any field.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for R.layout.create_forum_profile_fragment: a next label, a nested profile binding, a title and
 * a toolbar on a ConstraintLayout root.
 */
public final class CreateForumProfileFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final ItemCreateForumProfileBinding profile;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView title;

  /**
   * Title comes before toolBar in the parameters but after it in the fields; direct callers must
   * follow the parameter order.
   */
  public CreateForumProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView next, @NonNull ItemCreateForumProfileBinding profile,
      @NonNull TextView title, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.next = next;
    this.profile = profile;
    this.toolBar = toolBar;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateForumProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateForumProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned apart from the parent so that bind gets the layout root;
    // attaching when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.create_forum_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateForumProfileFragmentBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.group_profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate here, before main_content and the later ids are
      // checked.
      ItemCreateForumProfileBinding binding_profile = ItemCreateForumProfileBinding.bind(profile);

      id = R.id.main_content;
      // Only its presence is checked; the found ScrollView is not passed on once the block moves
      // past it.
      ScrollView mainContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new CreateForumProfileFragmentBinding((ConstraintLayout) rootView, next,
          binding_profile, title, toolBar);
    }
    // Example: with btn_next and group_profile found but main_content absent, id holds
    // R.id.main_content, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
