/*
 * Binds the bot_msg_content_pos layout, a LinearLayout root with two TextViews found under the IDs
 * tvBody and tvValue. inflate creates the tree and passes it to bind. bind checks both IDs in
 * order and throws on the first absent one, so the returned binding carries only non-null views.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class BotMsgContentPosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvValue;

  public BotMsgContentPosBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding. Use this only when the appropriate container
   * view type is not known.
   */
  @NonNull
  public static BotMsgContentPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding to the provided parent.
   */
  @NonNull
  public static BotMsgContentPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Adding the root to the parent depends solely on
    // attachToParent below.
    View root = inflater.inflate(R.layout.bot_msg_content_pos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view.
   */
  @NonNull
  public static BotMsgContentPosBinding bind(@NonNull View rootView) {
    int rootId;
    // Lookups run tvBody then tvValue, with rootId updated before each. A break therefore leaves
    // rootId at the first ID that could not be found.
    missingId: {
      rootId = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, rootId);
      if (tvBody == null) {
        break missingId;
      }

      rootId = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, rootId);
      if (tvValue == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast fails with ClassCastException if it is not a
      // LinearLayout.
      return new BotMsgContentPosBinding((LinearLayout) rootView, tvBody, tvValue);
    }
    // Only a failed lookup reaches here. The ID is turned into its resource name so that the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(rootId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
