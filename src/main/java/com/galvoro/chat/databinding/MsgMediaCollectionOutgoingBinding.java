/*
 * Gives typed access to the msg_media_collection_outgoing layout: a RelativeLayout root with the
 * required group_media LinearLayout inside it. It has the same shape as the incoming collection
 * binding except for the root type. Code handling both directions can reach group_media the same
 * way, but the two roots are different classes.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class MsgMediaCollectionOutgoingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupMedia;

  public MsgMediaCollectionOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupMedia) {
    this.rootView = rootView;
    this.groupMedia = groupMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgMediaCollectionOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgMediaCollectionOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_media_collection_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgMediaCollectionOutgoingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_media;
      LinearLayout groupMedia = ViewBindings.findChildViewById(rootView, id);
      if (groupMedia == null) {
        break missingId;
      }

      // bind throws ClassCastException if handed a root that is not a RelativeLayout, for example
      // an inflated incoming collection layout whose root is a LinearLayout.
      return new MsgMediaCollectionOutgoingBinding((RelativeLayout) rootView, groupMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
