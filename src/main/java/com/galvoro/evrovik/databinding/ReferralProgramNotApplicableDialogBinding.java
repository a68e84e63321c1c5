/*
 * Binds the referral_program_not_applicable_dialog layout, rooted in a ConstraintLayout, to typed
 * fields. These cover an image, a close image, two text views, a nested ConstraintLayout under id
 * toolbar, a title and a plain View line. inflate inflates the layout unattached, adds it to the
 * parent when requested, and calls bind. bind resolves seven ids in order and throws a
 * NullPointerException naming the first one with no view beneath the root; otherwise it returns
 * the binding.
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

public final class ReferralProgramNotApplicableDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEmptyBox;

  @NonNull
  public final ImageView imgClose;

  /**
   * A TextView despite its iv prefix, looked up under id ivUnderstand.
   */
  @NonNull
  public final TextView ivUnderstand;

  @NonNull
  public final TextView text1;

  /**
   * A ConstraintLayout inside the root rather than a toolbar widget, found under id toolbar.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the lookup accepts any view class under id vLine.
   */
  @NonNull
  public final View vLine;

  public ReferralProgramNotApplicableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageEmptyBox, @NonNull ImageView imgClose,
      @NonNull TextView ivUnderstand, @NonNull TextView text1,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.imageEmptyBox = imageEmptyBox;
    this.imgClose = imgClose;
    this.ivUnderstand = ivUnderstand;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralProgramNotApplicableDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralProgramNotApplicableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false returns this layout's own ConstraintLayout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.referral_program_not_applicable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralProgramNotApplicableDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // ids are checked imageEmptyBox, imgClose, ivUnderstand, text1, toolbar, tv_title, vLine; on a
    // break, id names the check that broke out.
    missingId: {
      id = R.id.imageEmptyBox;
      ImageView imageEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyBox == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivUnderstand;
      TextView ivUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderstand == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ReferralProgramNotApplicableDialogBinding((ConstraintLayout) rootView,
          imageEmptyBox, imgClose, ivUnderstand, text1, toolbar, tvTitle, vLine);
    }
    // The int id becomes a readable name, e.g. com.galvoro.evrovik:id/vLine, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
