/*
 * Holds typed references to the dialog_pick_up layout: a root LinearLayout, a close ImageView and
 * a RecyclerView. inflate creates the tree and hands it to bind, which resolves both children by
 * id and throws if either is absent, so a binding only exists when all three views are present.
 * Callers then put getRoot() in the dialog, listen on imgClose and give rvProvider an adapter.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogPickUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvProvider;

  public DialogPickUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull RecyclerView rvProvider) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvProvider = rvProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens explicitly afterwards, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, img_close then rv_provider, so if both are missing the error names
    // img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_provider;
      RecyclerView rvProvider = ViewBindings.findChildViewById(rootView, id);
      if (rvProvider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new DialogPickUpBinding((LinearLayout) rootView, imgClose, rvProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
