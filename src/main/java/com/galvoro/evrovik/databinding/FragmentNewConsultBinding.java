/*
 * Wraps the new consult layout in a binding that holds its root LinearLayout, a RecyclerView and a
 * Toolbar. Inflation always goes through bind, which checks the two ids in order. If one lookup
 * returns null, bind throws a NullPointerException with that resource's name.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentNewConsultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar toolBar;

  public FragmentNewConsultBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewConsultBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and reaches the throw, with id naming the missing
    // view; for example, if rv_main is absent, tool_bar is never looked up.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentNewConsultBinding((LinearLayout) rootView, rvMain, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
