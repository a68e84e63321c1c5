/*
 * Binding for include_msg_sending_state, whose only exposed view is its LinearLayout root. No
 * children are looked up, so bind does no more than check and cast the root it is given.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.chat.R;

public final class IncludeMsgSendingStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IncludeMsgSendingStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMsgSendingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMsgSendingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_msg_sending_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMsgSendingStateBinding bind(@NonNull View rootView) {
    // With no children to resolve, this check and the cast below are bind's only validation. A
    // null root fails with NullPointerException("rootView").
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new IncludeMsgSendingStateBinding((LinearLayout) rootView);
  }
}
