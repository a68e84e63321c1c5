/*
 * Binds item_select_tag_forum, a ConstraintLayout row with a tag name, a tag description and a
 * select icon. bind finds img_select, tv_tag_des and tv_tag_name in that order and passes them to
 * the constructor. The first one not found stops the lookups, and its resource name is thrown in a
 * NullPointerException.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSelectTagForumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvTagDes;

  @NonNull
  public final TextView tvTagName;

  /**
   * Here the root comes last in the parameter list, after the three child views. Code that builds
   * this binding directly must follow that order rather than the order of the fields.
   */
  public ItemSelectTagForumBinding(@NonNull ImageView imgSelect, @NonNull TextView tvTagDes,
      @NonNull TextView tvTagName, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvTagDes = tvTagDes;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTagForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTagForumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if requested, is left to addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_select_tag_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTagForumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_tag_des;
      TextView tvTagDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDes == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The argument order matches the constructor, with the root cast to ConstraintLayout placed
      // last. A different root type throws ClassCastException.
      return new ItemSelectTagForumBinding(imgSelect, tvTagDes, tvTagName,
          (ConstraintLayout) rootView);
    }
    // Only the first missing id is reported, because the break skips every lookup after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
