/*
 * Binds the message_attachment_header_full layout, which has two images, image_source_id and
 * iv_icon, and two labels, tv_sub_title and tv_title. Each inflate overload inflates the layout
 * and always returns through bind. bind resolves the four ids in that order and builds the holder
 * only when all four are present. Otherwise it throws an exception naming the first absent id.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class MessageAttachmentHeaderFullBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field named after the view id image_source_id. It is an ImageView, and bind requires it.
   */
  @NonNull
  public final ImageView imageSourceId;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public MessageAttachmentHeaderFullBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSourceId, @NonNull ImageView ivIcon, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSourceId = imageSourceId;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAttachmentHeaderFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAttachmentHeaderFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind then casts. Attaching
    // to parent, when asked, is a separate addView call.
    View root = inflater.inflate(R.layout.message_attachment_header_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAttachmentHeaderFullBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited early on the first null lookup. With the lookup order
    // image_source_id, iv_icon, tv_sub_title, tv_title, a layout missing both labels is reported
    // as missing tv_sub_title.
    missingId: {
      id = R.id.image_source_id;
      ImageView imageSourceId = ViewBindings.findChildViewById(rootView, id);
      if (imageSourceId == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MessageAttachmentHeaderFullBinding((LinearLayout) rootView, imageSourceId, ivIcon, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the id left in id by the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
