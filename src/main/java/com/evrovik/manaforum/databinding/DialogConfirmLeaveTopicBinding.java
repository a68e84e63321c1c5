/*
 * Wraps the leave-topic confirmation layout with typed access to its close icon and its back and
 * yes labels. bind checks imgClose, tvBack, tvDes and tvYes in that order and throws naming the
 * first absent one. tvDes must exist even though no field keeps it.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_confirm_leave_topic with a close icon and back and yes labels on a
 * RelativeLayout root.
 */
public final class DialogConfirmLeaveTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvYes;

  /**
   * Holds the views as given; unlike bind, it checks nothing.
   */
  public DialogConfirmLeaveTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvBack, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvBack = tvBack;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLeaveTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLeaveTopicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the root itself comes back; attaching when asked
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_leave_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLeaveTopicBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDes;
      // Checked for presence only: a layout without tvDes makes bind throw, yet the view is not
      // passed to the constructor.
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogConfirmLeaveTopicBinding((RelativeLayout) rootView, imgClose, tvBack, tvYes);
    }
    // Example: with imgClose found and tvBack absent, id is R.id.tvBack here, and tvDes and tvYes
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
