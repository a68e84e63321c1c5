/*
 * Binds the dialog_item layout, a LinearLayout root holding an item ImageView, a selection
 * ImageView, a label TextView and an item TextView. Both inflate overloads funnel into bind, which
 * resolves the four ids in field order and throws on the first absent one, so a returned instance
 * never has a null field.
 */
package com.galvoro.evrovik.databinding;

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

import com.galvoro.evrovik.R;

public final class DialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView txtItem;

  public DialogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItem, @NonNull ImageView imgSelect, @NonNull TextView label, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.imgSelect = imgSelect;
    this.label = label;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned root is the layout's own top view, which
    // bind casts to LinearLayout. Attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemBinding bind(@NonNull View rootView) {
    int id;
    // If label is the only missing view, img_item and img_select are found first, id becomes
    // R.id.label, and txt_item is never looked up.
    missingId: {
      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.txt_item;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      return new DialogItemBinding((LinearLayout) rootView, imgItem, imgSelect, label, txtItem);
    }
    // getResourceName needs an id that exists in the resources, which holds here because id was
    // always assigned from an R.id constant above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
