/*
 * Gives typed access to the avatar, name and relationship views of the
 * item_dialog_log_data_for_patient layout so callers skip repeated view lookups. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind finds each child
 * by ID and wraps them, together with the root, in one object whose getRoot returns the
 * ConstraintLayout.
 */
package com.evrovik.weight_mgmt.databinding;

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
import com.evrovik.weight_mgmt.R;

public final class ItemDialogLogDataForPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public static ItemDialogLogDataForPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLogDataForPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without attaching it. Attaching happens below only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_log_data_for_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLogDataForPatientBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out at the first missing child
    // leaves that ID for the error message. For example, with no tvName the exception names
    // tvName, and tvRelationShip is never looked up.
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

      // Reached only when all three children exist; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemDialogLogDataForPatientBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvRelationShip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
