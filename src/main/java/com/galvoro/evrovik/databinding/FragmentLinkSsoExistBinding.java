/*
 * Binds the fragment_link_sso_exist layout: a LinearLayout root holding three TextViews. inflate
 * inflates it detached, optionally adds it to the parent, then passes it to bind. bind looks up
 * tv_back_to_login, tv_message and tv_reason in that order, and returns the binding only when all
 * three are present, otherwise it throws naming the first absent id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentLinkSsoExistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBackToLogin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReason;

  public FragmentLinkSsoExistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBackToLogin, @NonNull TextView tvMessage, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvBackToLogin = tvBackToLogin;
    this.tvMessage = tvMessage;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkSsoExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkSsoExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here means the returned root is the layout itself. The addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_link_sso_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkSsoExistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id at that view. For example, a layout missing only
    // tv_reason passes two checks and reports tv_reason.
    missingId: {
      id = R.id.tv_back_to_login;
      TextView tvBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new FragmentLinkSsoExistBinding((LinearLayout) rootView, tvBackToLogin, tvMessage, tvReason);
    }
    // Turns the numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
