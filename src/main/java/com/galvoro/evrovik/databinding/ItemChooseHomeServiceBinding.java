/*
 * Holds typed references to the item_choose_home_service layout: its ConstraintLayout root and
 * seven child views found by id. Callers either use inflate, which creates the view tree and then
 * calls bind, or pass an existing root straight to bind. bind looks up the children in a fixed
 * order and stops at the first id it cannot find, throwing a NullPointerException that names that
 * id. A binding is therefore returned only when all seven lookups have succeeded.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemChooseHomeServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Stores the references without checking them; only bind makes sure that each one is non-null.
   */
  public ItemChooseHomeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelect, @NonNull TextView btnViewDetail,
      @NonNull SimpleDraweeView imgAvatar, @NonNull TextView tvDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.btnViewDetail = btnViewDetail;
    this.imgAvatar = imgAvatar;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand. Passing parent still lets
    // LayoutInflater build layout params from it. If attachToParent is true, parent must be
    // non-null, because parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.item_choose_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHomeServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if btnSelect and btnViewDetail are found but imgAvatar is not, id equals
      // R.id.imgAvatar at the break.
      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btnViewDetail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root to be a
      // ConstraintLayout; any other type throws ClassCastException here.
      return new ItemChooseHomeServiceBinding((ConstraintLayout) rootView, btnSelect, btnViewDetail,
          imgAvatar, tvDescription, tvPrice, tvTitle, vLine);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
