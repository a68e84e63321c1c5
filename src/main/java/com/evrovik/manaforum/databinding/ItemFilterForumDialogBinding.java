/*
 * Binds the item_filter_forum_dialog layout, a LinearLayout row with an image view under imgSelect
 * and a text view under tv_name. Both inflate overloads finish in bind, which finds those two
 * children in order and throws naming the first one absent.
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

public final class ItemFilterForumDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  public ItemFilterForumDialogBinding(@NonNull LinearLayout root, @NonNull ImageView imgSelect,
      @NonNull TextView tvName) {
    this.root = root;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFilterForumDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here.
      return new ItemFilterForumDialogBinding((LinearLayout) rootView, imgSelect, tvName);
    }
    // For example, if imgSelect is absent, tv_name is never searched and the message ends in
    // "id/imgSelect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFilterForumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created without parent layout params and left
    // detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemFilterForumDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_forum_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
