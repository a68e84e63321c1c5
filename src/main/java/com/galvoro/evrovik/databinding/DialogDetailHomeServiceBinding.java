/*
 * Binds the dialog_detail_home_service layout: a LinearLayout root with a close ImageView, a
 * RecyclerView for detail rows, and five TextViews for an added description, contact, description,
 * price and title. Callers get an instance from inflate, which loads the layout and calls bind, or
 * from bind on an existing root. Construction succeeds only when each of the seven ids resolves to
 * a view beneath the root, and each final field is set once in the constructor.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogDetailHomeServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only the view reference is held. No adapter or layout manager is set here, and a RecyclerView
   * shows no rows without both.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvAddDescription;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public DialogDetailHomeServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull RecyclerView rvDetail, @NonNull TextView tvAddDescription, @NonNull TextView tvContact, @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvDetail = rvDetail;
    this.tvAddDescription = tvAddDescription;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_detail_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailHomeServiceBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups each end the block on null. If tv_price is missing, the first five succeed, id
    // is R.id.tv_price when the block ends, and tv_title is not searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_add_description;
      TextView tvAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDescription == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDetailHomeServiceBinding((LinearLayout) rootView, imgClose, rvDetail, tvAddDescription, tvContact, tvDescription, tvPrice, tvTitle);
    }
    // Resolves the failing id to its resource name, so the exception text shows the view's name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
