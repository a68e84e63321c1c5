/*
 * Holds direct references to the item_header_order_medicine layout. inflate builds the view tree
 * and passes it to bind. bind looks up the single tv_title child and wraps it together with the
 * root LinearLayout. If the child is absent, bind throws a NullPointerException naming it.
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

public final class ItemHeaderOrderMedicineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public ItemHeaderOrderMedicineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderOrderMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderOrderMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent's layout params and added afterwards; asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_header_order_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderOrderMedicineBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_title jumps out of this block to the error path, with id holding R.id.tv_title.
    missingId: {
      id = R.id.tv_title;
      // Only descendants of rootView are searched.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemHeaderOrderMedicineBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
