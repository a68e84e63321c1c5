/*
 * Gives typed access to the nine named children of the item_trusted_clinic row, whose root is a
 * CardView. inflate creates the tree detached, adds it to the parent only on request, and hands it
 * to bind. bind resolves every child by id in a fixed order and builds the binding only when all
 * nine are present. Otherwise it throws with the resource name of the first one missing. All
 * fields are final and set once in the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemTrustedClinicBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is a ConstraintLayout helper view, but it is looked up like any other child, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnClinicVisit;

  @NonNull
  public final LinearLayout groupOffers;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes views that bind has already resolved. Calling the constructor directly skips the
   * presence checks, so every argument must be non-null as annotated.
   */
  public ItemTrustedClinicBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView btnClinicVisit, @NonNull LinearLayout groupOffers,
      @NonNull ImageView icLocation, @NonNull ImageView icPhone,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvClinicAddress,
      @NonNull TextView tvClinicName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClinicVisit = btnClinicVisit;
    this.groupOffers = groupOffers;
    this.icLocation = icLocation;
    this.icPhone = icPhone;
    this.ivAvatar = ivAvatar;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicName = tvClinicName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrustedClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrustedClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while not attaching lets the inflater build root layout params suited to
    // that parent. The view is added afterwards so that bind sees the row root and not the parent.
    View root = inflater.inflate(R.layout.item_trusted_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrustedClinicBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The barrier is checked first, so it is reported ahead of any other missing view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_clinic_visit;
      TextView btnClinicVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnClinicVisit == null) {
        break missingId;
      }

      id = R.id.group_offers;
      // The lookup is generic and cast at assignment. If the view with this id is not a
      // LinearLayout, this line throws ClassCastException instead of breaking out.
      LinearLayout groupOffers = ViewBindings.findChildViewById(rootView, id);
      if (groupOffers == null) {
        break missingId;
      }

      id = R.id.ic_location;
      ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast requires the layout's root element
      // to be a CardView.
      return new ItemTrustedClinicBinding((CardView) rootView, barrier, btnClinicVisit, groupOffers,
          icLocation, icPhone, ivAvatar, tvClinicAddress, tvClinicName, tvPhone);
    }
    // For example, if only tv_phone is missing, every earlier lookup succeeds, id still holds
    // tv_phone, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
