/*
 * Wraps the layout_party_connecting layout in an object whose fields hold its root LinearLayout,
 * avatar view and two text views. Both inflate overloads build the view tree and pass its root to
 * bind, which looks each child view up by id. Callers can also call bind directly on a root that
 * is already inflated. Lookups run in a fixed order, and the first id that is not found stops
 * construction with an exception that names it.
 */
package com.galvoro.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.video.R;

public final class LayoutPartyConnectingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPartyAvatar;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvPartyName;

  public LayoutPartyConnectingBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivPartyAvatar, @NonNull TextView tvConnecting,
      @NonNull TextView tvPartyName) {
    this.rootView = rootView;
    this.ivPartyAvatar = ivPartyAvatar;
    this.tvConnecting = tvConnecting;
    this.tvPartyName = tvPartyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartyConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartyConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but a non-null parent still supplies layout
    // params for the root's layout attributes. When attachToParent is true, parent must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.layout_party_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartyConnectingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_party_avatar;
      SimpleDraweeView ivPartyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_party_name;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPartyConnectingBinding((LinearLayout) rootView, ivPartyAvatar, tvConnecting,
          tvPartyName);
    }
    // getResourceName turns the numeric id into its readable "package:id/name" form, so the
    // exception names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
