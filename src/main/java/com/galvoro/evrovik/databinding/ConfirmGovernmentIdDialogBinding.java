/*
 * Binds the views of the government ID confirmation dialog layout: a ConstraintLayout root, an
 * inner toolbar container, five text views and a plain View, each kept in a final field. The
 * inflate overloads build the view hierarchy and pass its root to bind. bind resolves the seven
 * children by id in a fixed order and constructs the binding only once all of them are found.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ConfirmGovernmentIdDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvGovernmentID;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateGovernmentID;

  /**
   * Typed only as View, so a caller needs a cast to use any subclass behaviour.
   */
  @NonNull
  public final View vLine;

  public ConfirmGovernmentIdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvGovernmentID, @NonNull TextView tvOk,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateGovernmentID, @NonNull View vLine) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvGovernmentID = tvGovernmentID;
    this.tvOk = tvOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUpdateGovernmentID = tvUpdateGovernmentID;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmGovernmentIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmGovernmentIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only lends layout parameters. The manual
    // addView below keeps the return value the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.confirm_government_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmGovernmentIdDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both toolbar and tv_ok were absent, the
      // message names toolbar because it is checked first.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGovernmentID;
      TextView tvGovernmentID = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernmentID == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateGovernmentID;
      TextView tvUpdateGovernmentID = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateGovernmentID == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ConfirmGovernmentIdDialogBinding((ConstraintLayout) rootView, toolbar,
          tvGovernmentID, tvOk, tvSubTitle, tvTitle, tvUpdateGovernmentID, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/vLine. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
