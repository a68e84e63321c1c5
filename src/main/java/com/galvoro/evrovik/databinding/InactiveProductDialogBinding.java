/*
 * Typed view references for the inactive-product dialog layout: an OK button, a RecyclerView and a
 * description TextView under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind finds the three children by id in that order and throws on the first one missing, so every
 * field of a returned instance is set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class InactiveProductDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvDescription;

  public InactiveProductDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk, @NonNull RecyclerView rvMain, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rvMain = rvMain;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root; the parent, if given, still
    // supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.inactive_product_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveProductDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view for
    // the exception message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given the root of this layout.
      return new InactiveProductDialogBinding((LinearLayout) rootView, btnOk, rvMain, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name; for example, it would end in id/rv_main if the
    // RecyclerView lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
