/*
 * Binds the item_manachat_msg_incoming_doc layout, a ConstraintLayout root that holds a content
 * group, an avatar drawee, a file type icon and two text views. inflate creates the view hierarchy
 * and delegates to bind, which resolves the five children by ID in a fixed order and stops at the
 * first missing one. Because the constructor runs only after all lookups succeed, an instance from
 * bind holds no null views.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.chat.R;

public final class ItemManachatMsgIncomingDocBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  public ItemManachatMsgIncomingDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContent, @NonNull SimpleDraweeView ivAvatar,
      @NonNull ImageView ivFileType, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.ivAvatar = ivAvatar;
    this.ivFileType = ivFileType;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManachatMsgIncomingDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManachatMsgIncomingDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root layout itself, which bind casts to
    // ConstraintLayout; passing parent still gives the root matching layout params. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_manachat_msg_incoming_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManachatMsgIncomingDocBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so a child may sit inside
      // groupContent rather than directly under the root.
      id = R.id.group_content;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemManachatMsgIncomingDocBinding((ConstraintLayout) rootView, groupContent,
          ivAvatar, ivFileType, tvMessage, tvName);
    }
    // For example, if tv_message is absent, id is R.id.tv_message when the break happens, the
    // exception names that view, and tv_name is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
