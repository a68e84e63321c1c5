/*
 * Binds item_topic_in_create_post, a LinearLayout row with a topic label and a select icon. bind
 * looks up img_select, then tv_topic, and builds the binding from both. The first id not found is
 * reported by resource name in a NullPointerException.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemTopicInCreatePostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.img_select, which is a different id from the R.id.imgSelect used by the
   * time-filter row, even though both fields share one name.
   */
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvTopic;

  public ItemTopicInCreatePostBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicInCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicInCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The returned root goes straight to bind, whether
    // or not it is then attached.
    View root = inflater.inflate(R.layout.item_topic_in_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicInCreatePostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Both child views were found, and the root is cast to LinearLayout, throwing
      // ClassCastException for any other root type.
      return new ItemTopicInCreatePostBinding((LinearLayout) rootView, imgSelect, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
