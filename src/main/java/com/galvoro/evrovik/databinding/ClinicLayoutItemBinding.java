/*
 * Wraps the clinic list item layout so that its card root and four child views can be reached as
 * typed final fields. Callers either inflate the layout through one of the two inflate overloads
 * or hand an already inflated view to bind. Both routes end in bind, which looks up each child by
 * id and fails with the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ClinicLayoutItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgSelectClinic;

  @NonNull
  public final LinearLayout lnClinicItem;

  @NonNull
  public final TextView txtClinicLocation;

  @NonNull
  public final TextView txtClinicName;

  public ClinicLayoutItemBinding(@NonNull CardView rootView, @NonNull ImageView imgSelectClinic,
      @NonNull LinearLayout lnClinicItem, @NonNull TextView txtClinicLocation,
      @NonNull TextView txtClinicName) {
    this.rootView = rootView;
    this.imgSelectClinic = imgSelectClinic;
    this.lnClinicItem = lnClinicItem;
    this.txtClinicLocation = txtClinicLocation;
    this.txtClinicName = txtClinicName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while a non-null parent
    // still supplies layout parameters. Attaching is done by hand below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.clinic_layout_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicLayoutItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_select_clinic;
      ImageView imgSelectClinic = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectClinic == null) {
        break missingId;
      }

      id = R.id.ln_clinic_item;
      LinearLayout lnClinicItem = ViewBindings.findChildViewById(rootView, id);
      if (lnClinicItem == null) {
        break missingId;
      }

      id = R.id.txt_clinic_location;
      TextView txtClinicLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtClinicLocation == null) {
        break missingId;
      }

      id = R.id.txt_clinic_name;
      TextView txtClinicName = ViewBindings.findChildViewById(rootView, id);
      if (txtClinicName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a root of any other type makes it throw
      // ClassCastException.
      return new ClinicLayoutItemBinding((CardView) rootView, imgSelectClinic, lnClinicItem,
          txtClinicLocation, txtClinicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
