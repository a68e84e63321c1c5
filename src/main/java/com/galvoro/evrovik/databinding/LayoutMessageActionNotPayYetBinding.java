/*
 * Binds a small message layout with a LinearLayout root, a Lottie animation view, a RelativeLayout
 * used as the action button, and a title TextView. inflate creates the views and hands the root to
 * bind. bind finds the three children by ID in order and throws for the first one that is absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoro.evrovik.R;

public final class LayoutMessageActionNotPayYetBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final TextView tvTitle;

  public LayoutMessageActionNotPayYetBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout btnAction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAction = btnAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageActionNotPayYetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageActionNotPayYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. Attaching, when asked for, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_action_not_pay_yet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageActionNotPayYetBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break out of the labelled block leaves it holding the
    // missing view's ID.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      // The action control is a RelativeLayout, not a Button, so click handling is set on this
      // container.
      RelativeLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast fails if the root is not a
      // LinearLayout.
      return new LayoutMessageActionNotPayYetBinding((LinearLayout) rootView, animationView,
          btnAction, tvTitle);
    }
    // Converts the failing ID into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
