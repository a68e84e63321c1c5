/*
 * Wraps the views of the fragment_select_tag_forum layout in typed final fields. Either inflate
 * overload loads the layout and hands its root to bind. Callers that already hold an inflated view
 * can call bind directly. bind finds btn_save, rv_main and tool_bar in that order and throws on
 * the first one absent.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentSelectTagForumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Parameters come in a different order from the field declarations, and bind passes them
   * positionally as root, btnSave, toolBar, rvMain, so both must change together.
   */
  public FragmentSelectTagForumBinding(@NonNull LinearLayout root, @NonNull TextView btnSave,
      @NonNull Toolbar toolBar, @NonNull RecyclerView rvMain) {
    this.root = root;
    this.btnSave = btnSave;
    this.rvMain = rvMain;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentSelectTagForumBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block, which skips the return and reaches the error
    // below with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type throws ClassCastException here
      // even after every lookup succeeds.
      return new FragmentSelectTagForumBinding((LinearLayout) rootView, btnSave, toolBar, rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSelectTagForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSelectTagForumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // bind needs to cast; parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.fragment_select_tag_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
