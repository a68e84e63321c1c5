/*
 * Binds the missing-information dialog layout, whose ConstraintLayout root contains a close icon,
 * a ConstraintLayout used as a toolbar, four text views and a divider view. The inflate path and a
 * direct bind call both end in bind. It checks the seven children one by one and either returns a
 * fully populated binding or throws naming the first id it could not find.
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

public final class MissInformationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as ConstraintLayout although its id is toolbar, so code reaching it through this binding
   * gets no Toolbar methods.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvMissInfo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View vLine;

  public MissInformationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout toolbar, @NonNull TextView tvMissInfo,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUpdate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.toolbar = toolbar;
    this.tvMissInfo = tvMissInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.miss_information_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced here without a check, so a caller asking for attachment must supply
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissInformationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case; each field name is derived from its id, so
      // img_close becomes imgClose while tvMissInfo stays as is.
      id = R.id.tvMissInfo;
      TextView tvMissInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMissInfo == null) {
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

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is held as a bare View, so only its presence is checked and no type-specific cast is
      // made.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new MissInformationDialogBinding((ConstraintLayout) rootView, imgClose, toolbar,
          tvMissInfo, tvSubTitle, tvTitle, tvUpdate, vLine);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
