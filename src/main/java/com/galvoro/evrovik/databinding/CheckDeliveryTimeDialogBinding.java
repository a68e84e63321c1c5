/*
 * Binds check_delivery_time_dialog: a close icon, confirm and later texts, and a description. Both
 * inflate overloads feed bind, which checks the four children in declaration order and throws on
 * the first missing one, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class CheckDeliveryTimeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLater;

  /**
   * Keeps the views exactly as passed, with no checks; bind only calls this after confirming that
   * each view exists.
   */
  public CheckDeliveryTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull TextView tvConfirm, @NonNull TextView tvDescription, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDeliveryTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDeliveryTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the dialog root rather than the parent;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.check_delivery_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDeliveryTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still set, so one throw statement
    // serves all four checks.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      return new CheckDeliveryTimeDialogBinding((LinearLayout) rootView, imgClose, tvConfirm, tvDescription, tvLater);
    }
    // The message carries the full resource name, for example com.galvoro.evrovik:id/tv_later when
    // only the first three children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
