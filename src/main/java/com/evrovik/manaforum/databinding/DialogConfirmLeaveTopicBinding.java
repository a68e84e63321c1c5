package com.evrovik.manaforum.databinding;

import ai.dordevik.anurasdk.output.bl.r1;
import ai.dordevik.anurasdk.output.c9.a;
import ai.dordevik.anurasdk.output.ov.f;
import ai.dordevik.anurasdk.output.ov.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for g.dialog_confirm_leave_topic with a close icon and back and yes labels on a
 * RelativeLayout root.
 */
public final class DialogConfirmLeaveTopicBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvYes;

  /**
   * There is no tvDes parameter, although bind requires that view.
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
    // attachToRoot is false so bind receives the inflated root.
    View root = inflater.inflate(g.dialog_confirm_leave_topic, parent, false);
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
      id = f.imgClose;
      ImageView imgClose = (ImageView) r1.a(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = f.tvBack;
      TextView tvBack = (TextView) r1.a(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // tvDes must be present for the bind to succeed, though the binding keeps no field for it.
      id = f.tvDes;
      TextView tvDes = (TextView) r1.a(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = f.tvYes;
      TextView tvYes = (TextView) r1.a(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogConfirmLeaveTopicBinding((RelativeLayout) rootView, imgClose, tvBack, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
