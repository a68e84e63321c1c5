/*
 * Holds typed references to the views of the dialog_new_consult_request layout, under a
 * LinearLayout root: an accept TextView, a close ImageView and a LinearLayout for items. inflate
 * builds the tree and passes it to bind, which finds the three children in turn. bind throws with
 * the first missing view's resource name, so a returned binding always holds all of them.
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

public final class DialogNewConsultRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutItems;

  public DialogNewConsultRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAccept, @NonNull ImageView ivClose, @NonNull LinearLayout layoutItems) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivClose = ivClose;
    this.layoutItems = layoutItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewConsultRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewConsultRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view is the dialog root itself. When attachToParent is
    // true the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_new_consult_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewConsultRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      // layoutItems and the root are both LinearLayouts, but only the root is cast, so a layout
      // whose root has another type fails here.
      return new DialogNewConsultRequestBinding((LinearLayout) rootView, btnAccept, ivClose, layoutItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
