/*
 * Holds typed references to the views of the item_dialog_log_data_for_patient layout: a
 * ConstraintLayout root, a Fresco SimpleDraweeView and two text views. inflate builds the tree
 * from the layout and passes it to bind. bind looks up the three children by ID in field order. It
 * constructs the object only when all are found; otherwise it throws NullPointerException naming
 * the first missing ID.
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

public final class ItemDialogLogDataForPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Fresco SimpleDraweeView. The lookup result is assigned to this type, so a view with this ID
   * of another class fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationShip;

  public ItemDialogLogDataForPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvRelationShip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRelationShip = tvRelationShip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemDialogLogDataForPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLogDataForPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches it afterwards when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_log_data_for_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLogDataForPatientBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // if ivAvatar is absent, neither text view is searched and the error names ivAvatar.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelationShip;
      TextView tvRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationShip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new ItemDialogLogDataForPatientBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvRelationShip);
    }
    // Converts the int ID into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
