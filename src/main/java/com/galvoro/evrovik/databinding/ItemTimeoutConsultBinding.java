/*
 * Binds the item_timeout_consult layout, a CardView holding two text buttons, a Lottie animation
 * view and info and action LinearLayout sections. Both inflate overloads inflate without
 * attaching, optionally add the result to the parent, and pass it to bind. bind resolves the five
 * children in a fixed order and stops at the first missing one, throwing a NullPointerException
 * with that view's resource name, so a binding is built only when all five exist.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvoro.evrovik.R;

public final class ItemTimeoutConsultBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnRequestAgain;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final LinearLayout sectionAction;

  @NonNull
  public final LinearLayout sectionInfo;

  public ItemTimeoutConsultBinding(@NonNull CardView rootView, @NonNull TextView btnDismiss,
      @NonNull TextView btnRequestAgain, @NonNull LottieAnimationView ivIcon,
      @NonNull LinearLayout sectionAction, @NonNull LinearLayout sectionInfo) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnRequestAgain = btnRequestAgain;
    this.ivIcon = ivIcon;
    this.sectionAction = sectionAction;
    this.sectionInfo = sectionInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeoutConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeoutConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when attachToParent is true, so the inflater returns this
    // card rather than the parent; the addView below then attaches it, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_timeout_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeoutConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnRequestAgain;
      TextView btnRequestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAgain == null) {
        break missingId;
      }

      // ivIcon is assigned to a LottieAnimationView variable, so the view with this id must be of
      // that type; a plain ImageView there would fail with ClassCastException rather than the
      // missing-view message.
      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.section_action;
      LinearLayout sectionAction = ViewBindings.findChildViewById(rootView, id);
      if (sectionAction == null) {
        break missingId;
      }

      id = R.id.section_info;
      LinearLayout sectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView.
      return new ItemTimeoutConsultBinding((CardView) rootView, btnDismiss, btnRequestAgain, ivIcon,
          sectionAction, sectionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
