/*
 * Binds a row whose ConstraintLayout root holds two TextViews, tv_label and tv_note. inflate hands
 * the detached root to bind. bind returns the binding only when both children are found; otherwise
 * it throws naming the first missing id.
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

import com.galvoro.evrovik.R;

public final class ItemEndedConsultFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNote;

  public ItemEndedConsultFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndedConsultFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndedConsultFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the row root as the returned view. Attaching, when
    // asked for, is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ended_consult_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndedConsultFileBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_label then tv_note. When both are missing, only R.id.tv_label is reported,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded. A root that is not a ConstraintLayout fails
      // this cast.
      return new ItemEndedConsultFileBinding((ConstraintLayout) rootView, tvLabel, tvNote);
    }
    // getResourceName converts the stored int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
