/*
 * Binds the item_attachment_memo row, a root LinearLayout holding three TextViews that callers
 * reach through final fields instead of repeated lookups. inflate builds the tree and defers to
 * bind. bind resolves the children in a fixed order and fails fast with the resource name of the
 * first absent one.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemAttachmentMemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  public ItemAttachmentMemoBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.title = title;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so the returned view is the row root that bind casts to
    // LinearLayout. The parent is still used for layout params, and when attachToParent is true it
    // must not be null.
    View root = inflater.inflate(R.layout.item_attachment_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentMemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAttachmentMemoBinding((LinearLayout) rootView, title, tvDate, tvTitle);
    }
    // Reached only through a break, with id set to the view that was null. getResourceName renders
    // that id as package:id/name for the exception message, for example ending in id/tv_date when
    // tv_date is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
