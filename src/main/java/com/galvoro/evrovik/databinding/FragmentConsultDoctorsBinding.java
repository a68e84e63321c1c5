/*
 * Inflates or wraps the fragment_consult_doctors layout and keeps its root ConstraintLayout, a
 * RecyclerView, a Toolbar and a TextView as typed fields. inflate creates the tree and passes it
 * to bind, which looks up the three IDs in order and throws on the first one it cannot find. A
 * binding that is returned therefore has no null fields.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentConsultDoctorsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public FragmentConsultDoctorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDoctors, @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDoctors = rvDoctors;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the root has no container LayoutParams and the caller
    // attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching is done below, and it needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_consult_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultDoctorsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block keeps id on the missing view and skips the return, so the
    // throw below runs instead.
    missingId: {
      id = R.id.rv_doctors;
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentConsultDoctorsBinding((ConstraintLayout) rootView, rvDoctors, toolBar,
          tvTitle);
    }
    // For example, if rv_doctors is absent the first check breaks, and tool_bar and tv_title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
