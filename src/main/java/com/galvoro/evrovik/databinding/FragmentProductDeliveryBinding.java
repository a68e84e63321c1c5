/*
 * Exposes the product-delivery layout's root RelativeLayout and sixteen child views (five
 * EditTexts, two LinearLayouts, the app's SelectTypeDeliveryView, a Toolbar and seven TextViews)
 * as final fields. Either inflate overload inflates the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind looks up every child in a fixed order and calls the
 * constructor only once all are found. The first missing child stops the sequence, and its
 * resource name goes into a NullPointerException. No other state is kept, and the fields never
 * change after construction.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.personalcare.widget.SelectTypeDeliveryView;

public final class FragmentProductDeliveryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final EditText edtNotePickup;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutSelfPickUp;

  @NonNull
  public final SelectTypeDeliveryView selectTypeDelivery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddressMedical;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvPickUpAt;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvWaitCall;

  /**
   * The sixteen arguments are positional, and several share a type: five EditText, two
   * LinearLayout and seven TextView. Swapping two of the same type still compiles but wires the
   * wrong views. bind supplies them in the field order.
   */
  public FragmentProductDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAddress, @NonNull EditText edtName, @NonNull EditText edtNote,
      @NonNull EditText edtNotePickup, @NonNull EditText edtPhone,
      @NonNull LinearLayout layoutDelivery, @NonNull LinearLayout layoutSelfPickUp,
      @NonNull SelectTypeDeliveryView selectTypeDelivery, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddressMedical, @NonNull TextView tvConfirm,
      @NonNull TextView tvPhoneError, @NonNull TextView tvPickUpAt, @NonNull TextView tvRequire,
      @NonNull TextView tvToolbar, @NonNull TextView tvWaitCall) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtName = edtName;
    this.edtNote = edtNote;
    this.edtNotePickup = edtNotePickup;
    this.edtPhone = edtPhone;
    this.layoutDelivery = layoutDelivery;
    this.layoutSelfPickUp = layoutSelfPickUp;
    this.selectTypeDelivery = selectTypeDelivery;
    this.toolbar = toolbar;
    this.tvAddressMedical = tvAddressMedical;
    this.tvConfirm = tvConfirm;
    this.tvPhoneError = tvPhoneError;
    this.tvPickUpAt = tvPickUpAt;
    this.tvRequire = tvRequire;
    this.tvToolbar = tvToolbar;
    this.tvWaitCall = tvWaitCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view that bind received and cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProductDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater does not attach the root. A non-null parent only supplies
    // layout params until the addView below. attachToParent true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.fragment_product_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error.
    int id;
    missingId: {
      // The ids below mix styles, such as edt_address beside layoutDelivery and tvAddressMedical.
      // Each lookup must use the id exactly as it is declared in the layout, and renaming one
      // there must be matched here.
      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edt_note_pickup;
      EditText edtNotePickup = ViewBindings.findChildViewById(rootView, id);
      if (edtNotePickup == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.layoutDelivery;
      LinearLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layoutSelfPickUp;
      LinearLayout layoutSelfPickUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfPickUp == null) {
        break missingId;
      }

      id = R.id.selectTypeDelivery;
      SelectTypeDeliveryView selectTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeDelivery == null) {
        break missingId;
      }

      // This looks up R.id.toolbar rather than the tool_bar id that the other bindings here use.
      // tvToolbar below is a separate TextView under tv_toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddressMedical;
      TextView tvAddressMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMedical == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvPickUpAt;
      TextView tvPickUpAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAt == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.tvWaitCall;
      TextView tvWaitCall = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCall == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException at the cast.
      return new FragmentProductDeliveryBinding((RelativeLayout) rootView, edtAddress, edtName,
          edtNote, edtNotePickup, edtPhone, layoutDelivery, layoutSelfPickUp, selectTypeDelivery,
          toolbar, tvAddressMedical, tvConfirm, tvPhoneError, tvPickUpAt, tvRequire, tvToolbar,
          tvWaitCall);
    }
    // id names the first lookup that failed. For example, with tv_phone_error absent, the eleven
    // lookups before it pass and the block breaks there. The message names tv_phone_error, and
    // tvPickUpAt through tvWaitCall are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
