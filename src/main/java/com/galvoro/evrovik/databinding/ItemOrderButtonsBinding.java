/*
 * Holds the contact-us text view and the reorder button of the item_order_buttons layout, under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds both children
 * by id and throws, naming the first missing id, if either is absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemOrderButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContactUs;

  /**
   * Typed as AppCompatButton despite its tv prefix. The view under tv_reorder must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvReorder;

  public ItemOrderButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContactUs, @NonNull AppCompatButton tvReorder) {
    this.rootView = rootView;
    this.tvContactUs = tvContactUs;
    this.tvReorder = tvReorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent size the layout parameters. The later addView
    // attaches only when requested, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break path reports the one that failed. A missing
    // tv_contact_us stops the search before tv_reorder.
    missingId: {
      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_reorder;
      // findChildViewById's generic result is cast to AppCompatButton here. A plain TextView under
      // this id would throw rather than return null.
      AppCompatButton tvReorder = ViewBindings.findChildViewById(rootView, id);
      if (tvReorder == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once both children are found.
      return new ItemOrderButtonsBinding((ConstraintLayout) rootView, tvContactUs, tvReorder);
    }
    // Builds the message from the full resource name of the id still stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
