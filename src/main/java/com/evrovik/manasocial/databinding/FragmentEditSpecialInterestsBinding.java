/*
 * Holds typed references to the views of the fragment_edit_special_interests layout, whose root is
 * a ConstraintLayout, so callers reach the save button, main EditText, toolbar parts and padding
 * view without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which resolves all seven child views by id and returns a binding only when every one of
 * them is found. The fields are final and set once in the constructor, so a binding keeps pointing
 * at the tree it was bound to.
 */
package com.evrovik.manasocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.manasocial.R;

public final class FragmentEditSpecialInterestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtMain;

  @NonNull
  public final FrameLayout groupBottom;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopPadding;

  public FragmentEditSpecialInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull EditText edtMain, @NonNull FrameLayout groupBottom,
      @NonNull LinearLayout llToolBar, @NonNull Toolbar toolBar, @NonNull TextView tvTitle,
      @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtMain = edtMain;
    this.groupBottom = groupBottom;
    this.llToolBar = llToolBar;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.vTopPadding = vTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEditSpecialInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSpecialInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so it returns the layout's own root rather than
    // the parent, which bind needs; a given parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_special_interests, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSpecialInterestsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so if both edt_main and
      // tool_bar were absent the exception would name edt_main only.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_main;
      EditText edtMain = ViewBindings.findChildViewById(rootView, id);
      if (edtMain == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      FrameLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child is present.
      return new FragmentEditSpecialInterestsBinding((ConstraintLayout) rootView, btnSave, edtMain,
          groupBottom, llToolBar, toolBar, tvTitle, vTopPadding);
    }
    // getResourceName gives the full "package:type/name" form, so the thrown message shows a
    // readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
