/*
 * Gives typed access to the msg_media_collection_incoming layout, whose root and single required
 * child, group_media, are both LinearLayouts. inflate builds the layout and calls bind. bind finds
 * group_media below the root or throws a NullPointerException carrying that id's resource name.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class MsgMediaCollectionIncomingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupMedia;

  public MsgMediaCollectionIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupMedia) {
    this.rootView = rootView;
    this.groupMedia = groupMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgMediaCollectionIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgMediaCollectionIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root; the parent, if any,
    // only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.msg_media_collection_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgMediaCollectionIncomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_media;
      LinearLayout groupMedia = ViewBindings.findChildViewById(rootView, id);
      if (groupMedia == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means binding a view of another type throws
      // ClassCastException.
      return new MsgMediaCollectionIncomingBinding((LinearLayout) rootView, groupMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
