/*
 * Exposes the family-and-friends layout's RelativeLayout root and six child views as typed final
 * fields, built either by inflating the layout or by binding a root that already exists. Both
 * inflate paths end in bind, which looks up each child by id in declaration order and builds the
 * object only when all six are present. layoutContent, layoutEmpty and both add-person buttons are
 * all required, so the layout must contain every one of them, whichever the calling code later
 * shows or hides.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentFamilyAndFriendsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddPerson;

  @NonNull
  public final TextView btnAddPersonContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerPatients;

  @NonNull
  public final Toolbar toolBar;

  public FragmentFamilyAndFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddPerson, @NonNull TextView btnAddPersonContent,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerPatients, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnAddPerson = btnAddPerson;
    this.btnAddPersonContent = btnAddPersonContent;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.recyclerPatients = recyclerPatients;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyAndFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyAndFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach off so that the parent can supply the root's layout
    // params; attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_family_and_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyAndFriendsBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // A break leaves id at the failed lookup: for example, if layout_empty is absent, the first
    // three lookups succeed, id becomes R.id.layout_empty, and the message names that entry while
    // recycler_patients and tool_bar go unchecked.
    missingId: {
      id = R.id.btnAddPerson;
      TextView btnAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPerson == null) {
        break missingId;
      }

      id = R.id.btnAddPersonContent;
      TextView btnAddPersonContent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPersonContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_patients;
      RecyclerView recyclerPatients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPatients == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentFamilyAndFriendsBinding((RelativeLayout) rootView, btnAddPerson,
          btnAddPersonContent, layoutContent, layoutEmpty, recyclerPatients, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
