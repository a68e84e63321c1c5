/*
 * Binds change_market_location_dialog: a cancel text, a close icon, a new-location button and a
 * description. inflate creates the tree and defers to bind, which checks the four children in
 * order and throws on the first one missing.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ChangeMarketLocationDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView despite the btn prefix, and btnClose below as an ImageView. bind casts
   * each lookup result to these types, so a view of another class under the same id throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNewLocation;

  @NonNull
  public final TextView tvDes;

  public ChangeMarketLocationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull Button btnNewLocation, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnNewLocation = btnNewLocation;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeMarketLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeMarketLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the dialog root for bind; the
    // optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.change_market_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeMarketLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block with id set to the missing view's id, skipping the
    // constructor call.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_new_location;
      Button btnNewLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewLocation == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new ChangeMarketLocationDialogBinding((LinearLayout) rootView, btnCancel, btnClose, btnNewLocation, tvDes);
    }
    // Turns the failing id into its resource name for the exception message, for example
    // com.galvoro.evrovik:id/btn_new_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
