/*
 * Binds the item_pending_consult layout: a CardView root with one required LottieAnimationView
 * child found by id. If the child is missing, bind throws a NullPointerException naming the id.
 * The inflate overloads inflate the layout unattached, add it to the parent when asked, and pass
 * the root to bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galvoro.evrovik.R;

public final class ItemPendingConsultBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LottieAnimationView ivIcon;

  public ItemPendingConsultBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingConsultBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the message after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // The search covers only views below the root, so a root that carries the ivIcon id is not
      // matched.
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Both casts must hold: the root has to be a CardView and the found child a
      // LottieAnimationView, or the call throws ClassCastException.
      return new ItemPendingConsultBinding((CardView) rootView, ivIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPendingConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of the parent because attach is false here and the view is
    // added by hand.
    View root = inflater.inflate(R.layout.item_pending_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
