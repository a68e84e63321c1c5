/*
 * Binds the item_message_send_status layout: a ConstraintLayout root holding a progress bar, an
 * image view and a text view for the sending state. inflate creates the layout and delegates to
 * bind, which looks up ic_sending, ic_sent and tv_send_state in that order and throws on the first
 * that is missing. The holder only stores the views and sets no visibility or text.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class ItemMessageSendStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar icSending;

  @NonNull
  public final ImageView icSent;

  @NonNull
  public final TextView tvSendState;

  public ItemMessageSendStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar icSending, @NonNull ImageView icSent, @NonNull TextView tvSendState) {
    this.rootView = rootView;
    this.icSending = icSending;
    this.icSent = icSent;
    this.tvSendState = tvSendState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it rather than parent; parent is still
    // used for layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_send_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendStatusBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ic_sending;
      // The generic lookup takes its type from the variable, so a view with this ID that is not a
      // ProgressBar fails with ClassCastException.
      ProgressBar icSending = ViewBindings.findChildViewById(rootView, id);
      if (icSending == null) {
        break missingId;
      }

      id = R.id.ic_sent;
      ImageView icSent = ViewBindings.findChildViewById(rootView, id);
      if (icSent == null) {
        break missingId;
      }

      id = R.id.tv_send_state;
      TextView tvSendState = ViewBindings.findChildViewById(rootView, id);
      if (tvSendState == null) {
        break missingId;
      }

      return new ItemMessageSendStatusBinding((ConstraintLayout) rootView, icSending, icSent,
          tvSendState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
