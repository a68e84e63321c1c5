/*
 * Binds the bot_msg_content_child_horizontal layout, a ConstraintLayout root with a title and a
 * body TextView. Inflation always goes through bind. bind resolves the body and then the title by
 * ID and throws NullPointerException naming the first one missing, so every field of a returned
 * binding is non-null.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class BotMsgContentChildHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  public BotMsgContentChildHorizontalBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding. Use this
   * only when the appropriate container
   * view type is not known.
   */
  @NonNull
  public static BotMsgContentChildHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding to the provided parent.
   */
  @NonNull
  public static BotMsgContentChildHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
    // Attaching is done separately below, so with attachToParent false the root stays detached but
    // still receives layout params from the parent.
    View root = inflater.inflate(R.layout.bot_msg_content_child_horizontal, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view.
   */
  @NonNull
  public static BotMsgContentChildHorizontalBinding bind(@NonNull View rootView) {
    int rootId;
    // Each failed lookup breaks out with rootId still holding the ID just searched. For example, a
    // layout lacking only tv_title leaves rootId at R.id.tv_title.
    missingId: {
      rootId = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, rootId);
      if (tvBody == null) {
        break missingId;
      }

      rootId = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, rootId);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException after both children were found.
      return new BotMsgContentChildHorizontalBinding((ConstraintLayout) rootView, tvBody, tvTitle);
    }
    // Only a missing child leads here. The numeric ID is converted to its resource name so that
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(rootId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
