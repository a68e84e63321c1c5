/*
 * Maps the fragment_instruction_note layout onto one final field per view: a RecyclerView, a
 * Toolbar and three TextViews under a LinearLayout root. inflate builds the layout and passes the
 * root to bind. bind finds the five children in field order and either returns a complete binding
 * or throws naming the first missing ID.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentInstructionNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views unchecked; only bind proves that each one is present.
   */
  public FragmentInstructionNoteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhotos, @NonNull Toolbar toolBar, @NonNull TextView tvBody,
      @NonNull TextView tvSubject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.toolBar = toolBar;
    this.tvBody = tvBody;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, while parent still
    // supplies its layout params. Attaching happens only if requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_instruction_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionNoteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id holding that lookup's ID, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The view must be the androidx.appcompat Toolbar; a view of another class with this ID
      // fails the cast with ClassCastException.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a LinearLayout or the cast
      // throws.
      return new FragmentInstructionNoteBinding((LinearLayout) rootView, rvPhotos, toolBar, tvBody,
          tvSubject, tvTitle);
    }
    // The resource name, such as one ending in id/tv_body, replaces the bare number in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
