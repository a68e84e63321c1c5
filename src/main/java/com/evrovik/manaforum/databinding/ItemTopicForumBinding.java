/*
 * Binds item_topic_forum, a LinearLayout row that shows a topic with a Fresco SimpleDraweeView
 * icon, a name, a join view and a content container. inflate passes the new tree to bind, which
 * looks up btnJoin, icon, layoutContent and tvName in that order. All four become fields. The
 * first missing one is reported by resource name in a NullPointerException.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemTopicForumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the views given without checking them. bind supplies views it has already confirmed
   * are present.
   */
  public ItemTopicForumBinding(@NonNull LinearLayout rootView, @NonNull TextView btnJoin,
      @NonNull SimpleDraweeView icon, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.icon = icon;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicForumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, depends on the false passed here. addView below
    // handles attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicForumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnJoin;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.icon;
      // The icon is typed as SimpleDraweeView, so the view under R.id.icon in this layout must be
      // one for the assignment to hold.
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException once every lookup has passed.
      return new ItemTopicForumBinding((LinearLayout) rootView, btnJoin, icon, layoutContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
