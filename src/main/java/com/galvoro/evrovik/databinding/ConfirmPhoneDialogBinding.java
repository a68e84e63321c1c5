/*
 * Gives typed access to the views of the phone confirmation dialog layout: a ConstraintLayout root
 * holding a close image, an inner ConstraintLayout toolbar, six text views and a plain View. The
 * inflate overloads inflate the layout and route its root into bind. bind looks up the nine
 * children in declaration order and throws for the first one not found.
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

public final class ConfirmPhoneDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Declared as ConstraintLayout, not a Toolbar widget, so the view with the toolbar id in this
   * layout must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStillUsing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatePhone;

  @NonNull
  public final View vLine;

  public ConfirmPhoneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvPhone, @NonNull TextView tvStillUsing,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdatePhone, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.text1 = text1;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.tvStillUsing = tvStillUsing;
    this.tvTitle = tvTitle;
    this.tvUpdatePhone = tvUpdatePhone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The returned root is detached, and its layout_
    // attributes are not turned into layout parameters because there is no parent to generate
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the layout root
    // that bind expects. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.confirm_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPhoneDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so at any break the variable holds exactly the
      // id that failed.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStillUsing;
      TextView tvStillUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvStillUsing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdatePhone;
      TextView tvUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; all nine children are known to be non-null
      // at this point.
      return new ConfirmPhoneDialogBinding((ConstraintLayout) rootView, imgClose, text1, text2,
          toolbar, tvPhone, tvStillUsing, tvTitle, tvUpdatePhone, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
