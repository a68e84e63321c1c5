/*
 * Binds a layout whose root is a CardView containing a SimpleDraweeView with id iv_company.
 * inflate always hands the inflated root to bind. bind either returns a complete binding or throws
 * if the image view is absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemDisplayCompanyCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivCompany;

  public ItemDisplayCompanyCardBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView ivCompany) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayCompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself. Any attaching to the parent
    // happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.item_display_company_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayCompanyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayCompanyCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump out with id still holding the id that was
    // being searched for. The code after the block can then report exactly which view is missing.
    missingId: {
      id = R.id.iv_company;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. It returns null when the root is not a ViewGroup.
      SimpleDraweeView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemDisplayCompanyCardBinding((CardView) rootView, ivCompany);
    }
    // This line is reached only after a lookup failed. getResourceName turns the integer id into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
