/*
 * Ties the views of the fragment_evrovik_new_acc layout to typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and throws if one is absent; otherwise it wraps the root, cast to ConstraintLayout, together
 * with the three children. getRoot hands that root back.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * Binding for fragment_evrovik_new_acc. bind requires btn_create, iv_back and tv_des beneath the
 * root.
 */
public final class FragmentEvrovikNewAccBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDes;

  /**
   * Stores the views as given, with no checks; bind is the path that verifies them before calling
   * here.
   */
  public FragmentEvrovikNewAccBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreate, @NonNull ImageView ivBack, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivBack = ivBack;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvrovikNewAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvrovikNewAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is what bind expects; the parent still shapes the root's layout
    // parameters. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_evrovik_new_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvrovikNewAccBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new FragmentEvrovikNewAccBinding((ConstraintLayout) rootView, btnCreate, ivBack, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
