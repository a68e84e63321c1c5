/*
 * Binds the item_claimable_document_info layout, a ConstraintLayout root holding a RadioButton and
 * two TextViews that are each found by id. inflate creates the view tree and hands it to bind, and
 * bind can also be called on a view inflated elsewhere. Lookups run in a fixed order, and the
 * first id that is not found ends the search with a NullPointerException naming it.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemClaimableDocumentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvNameFee;

  @NonNull
  public final TextView tvValueFee;

  /**
   * Stores the views unchecked; only bind makes sure that every reference is non-null.
   */
  public ItemClaimableDocumentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView tvNameFee, @NonNull TextView tvValueFee) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvNameFee = tvNameFee;
    this.tvValueFee = tvValueFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimableDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimableDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can create layout params; attaching is done
    // below. attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_claimable_document_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimableDocumentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is radioButton, then tvNameFee, then tvValueFee. When several are absent, only
      // the first absent one is reported.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvNameFee;
      TextView tvNameFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFee == null) {
        break missingId;
      }

      id = R.id.tvValueFee;
      TextView tvValueFee = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFee == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemClaimableDocumentInfoBinding((ConstraintLayout) rootView, radioButton,
          tvNameFee, tvValueFee);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
