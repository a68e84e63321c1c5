/*
 * Binds item_topic_forum_shimmer, a LinearLayout row that uses the same child ids as
 * item_topic_forum. Its btnJoin, icon and tvName are typed as plain View, so any widget class
 * under those ids will bind. bind also requires layoutContent to be present but keeps no field for
 * it. A missing id is reported by resource name in a NullPointerException.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ItemTopicForumShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Plain View rather than TextView, so only View methods are available on it without a cast. The
   * same holds for icon and tvName.
   */
  @NonNull
  public final View btnJoin;

  @NonNull
  public final View icon;

  @NonNull
  public final View tvName;

  public ItemTopicForumShimmerBinding(@NonNull LinearLayout rootView, @NonNull View btnJoin,
      @NonNull View icon, @NonNull View tvName) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicForumShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicForumShimmerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root for bind. When attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_forum_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicForumShimmerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnJoin;
      View btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // A presence check only, since this binding has no layoutContent field. The layout still has
      // to contain the id.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ItemTopicForumShimmerBinding((LinearLayout) rootView, btnJoin, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
