/*
 * Binds the views of the fragment_consult_search layout into typed final fields. inflate builds
 * the tree from that layout and passes its root to bind. bind looks up five required children by
 * id in order and throws a NullPointerException naming the first one it cannot find. The root is
 * exposed twice, as rootView and as contentRoot.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentConsultSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Same object as rootView: bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final ConstraintLayout groupSearch;

  @NonNull
  public final ImageView ivClear;

  public FragmentConsultSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout contentRoot, @NonNull View divider,
      @NonNull EditText edtSearch, @NonNull FrameLayout frameSearch,
      @NonNull ConstraintLayout groupSearch, @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.edtSearch = edtSearch;
    this.frameSearch = frameSearch;
    this.groupSearch = groupSearch;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_consult_search, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw at its end; only a full set of
    // found views reaches the return inside it.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // No lookup or null check for this one; the cast throws a ClassCastException if the root is
      // not a ConstraintLayout, and it runs only after btn_cancel has been found.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frame_search;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.group_search;
      ConstraintLayout groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      return new FragmentConsultSearchBinding((ConstraintLayout) rootView, btnCancel, contentRoot,
          divider, edtSearch, frameSearch, groupSearch, ivClear);
    }
    // id still holds the last lookup attempted, so the message names the first missing view, for
    // example iv_clear when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
