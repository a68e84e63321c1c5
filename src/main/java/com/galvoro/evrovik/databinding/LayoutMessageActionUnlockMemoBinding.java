/*
 * Binds a message layout with a LinearLayout root containing a Lottie animation view, a
 * RelativeLayout action container and a title TextView. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind resolves the three children in a fixed order and either
 * builds the instance or throws for the first one it could not find.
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

public final class LayoutMessageActionUnlockMemoBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final TextView tvTitle;

  public LayoutMessageActionUnlockMemoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutMessageActionUnlockMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageActionUnlockMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout root, not the parent, goes to bind. addView
    // then attaches it when requested, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_message_action_unlock_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageActionUnlockMemoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so whichever one breaks out of the labelled block leaves its own
    // ID for the error below.
    int id;
    missingId: {
      // Checked first, so if both the animation view and btn_action were absent, the message would
      // name animationView.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      RelativeLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after every lookup returned a view. Casting the root throws if it is not a
      // LinearLayout.
      return new LayoutMessageActionUnlockMemoBinding((LinearLayout) rootView, animationView,
          btnAction, tvTitle);
    }
    // Produces the resource name of the first missing ID and throws, instead of returning a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
