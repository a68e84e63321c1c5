/*
 * Binds the health screen layout to typed fields. The ConstraintLayout root holds a scroll view, a
 * toolbar, email and residential-address inputs, a continue control, clinic, patient and product
 * sections with Fresco image views, price and quantity labels, "required" markers and a
 * ConstraintLayout Group. inflate creates the tree and passes the root to bind. bind looks up 27
 * children in field order; the first absent one stops the search and is named in the exception. A
 * binding is therefore either fully populated or never created. It keeps references only and holds
 * no state beyond them.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

@SuppressWarnings("NullableProblems")
public final class FragmentHealthScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so this continue control is bound through the TextView API, not a
   * Button type.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtResAddress;

  @NonNull
  public final LinearLayout groupBottom;

  /**
   * The clinic section is a nested ConstraintLayout, found like any other child and bound only as
   * its container; its contents are separate fields.
   */
  @NonNull
  public final ConstraintLayout groupClinic;

  /**
   * A ConstraintLayout Group is a helper that holds no children. Setting its visibility applies to
   * the views it references in the layout, not to its own drawing.
   */
  @NonNull
  public final Group groupDbs;

  @NonNull
  public final ConstraintLayout groupPatientFor;

  @NonNull
  public final ConstraintLayout groupTitleResAddress;

  @NonNull
  public final ImageView ivArrow;

  /**
   * SimpleDraweeView comes from the Fresco library. Images load into it through its controller or
   * image URI rather than as plain bitmaps.
   */
  @NonNull
  public final SimpleDraweeView ivClinic;

  @NonNull
  public final SimpleDraweeView ivPatientForAvatar;

  @NonNull
  public final SimpleDraweeView ivProduct;

  /**
   * The ScrollView sits below the root, so it is found by id like any other child rather than
   * taken from rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Looked up as R.id.toolbar. Other screens use different id names for their toolbars, so ids are
   * not shared between these bindings.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceHint;

  @NonNull
  public final TextView tvDateRequired;

  @NonNull
  public final TextView tvDateTime;

  /**
   * The "Required" labels are bound next to the fields they belong to: tvEmailRequired to
   * edtEmail, tvDateRequired to tvDateTime, tvResAddressRequired to edtResAddress.
   */
  @NonNull
  public final TextView tvEmailRequired;

  @NonNull
  public final TextView tvHintPreferDate;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPatientForName;

  @NonNull
  public final TextView tvPatientForTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvResAddressRequired;

  /**
   * Takes the 27 children in the same order that bind resolves them. Any reordering must be kept
   * in step with the call at the end of bind.
   */
  public FragmentHealthScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull EditText edtEmail, @NonNull EditText edtResAddress,
      @NonNull LinearLayout groupBottom, @NonNull ConstraintLayout groupClinic,
      @NonNull Group groupDbs, @NonNull ConstraintLayout groupPatientFor,
      @NonNull ConstraintLayout groupTitleResAddress, @NonNull ImageView ivArrow,
      @NonNull SimpleDraweeView ivClinic, @NonNull SimpleDraweeView ivPatientForAvatar,
      @NonNull SimpleDraweeView ivProduct, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvClinicName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponPriceHint, @NonNull TextView tvDateRequired,
      @NonNull TextView tvDateTime, @NonNull TextView tvEmailRequired,
      @NonNull TextView tvHintPreferDate, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPatientForName, @NonNull TextView tvPatientForTitle,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity,
      @NonNull TextView tvResAddressRequired) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtEmail = edtEmail;
    this.edtResAddress = edtResAddress;
    this.groupBottom = groupBottom;
    this.groupClinic = groupClinic;
    this.groupDbs = groupDbs;
    this.groupPatientFor = groupPatientFor;
    this.groupTitleResAddress = groupTitleResAddress;
    this.ivArrow = ivArrow;
    this.ivClinic = ivClinic;
    this.ivPatientForAvatar = ivPatientForAvatar;
    this.ivProduct = ivProduct;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvClinicName = tvClinicName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceHint = tvCouponPriceHint;
    this.tvDateRequired = tvDateRequired;
    this.tvDateTime = tvDateTime;
    this.tvEmailRequired = tvEmailRequired;
    this.tvHintPreferDate = tvHintPreferDate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPatientForName = tvPatientForName;
    this.tvPatientForTitle = tvPatientForTitle;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvResAddressRequired = tvResAddressRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps control of attaching here. The parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_health_screen, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first and breaks on null. After the block, id therefore identifies
    // the first missing view. For example, if btn_continue and edt_email are present but
    // edt_res_address is not, id is R.id.edt_res_address.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_res_address;
      EditText edtResAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtResAddress == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_clinic;
      ConstraintLayout groupClinic = ViewBindings.findChildViewById(rootView, id);
      if (groupClinic == null) {
        break missingId;
      }

      id = R.id.group_dbs;
      // Group is a View subclass, so the lookup finds it by id like any widget even though it
      // draws nothing.
      Group groupDbs = ViewBindings.findChildViewById(rootView, id);
      if (groupDbs == null) {
        break missingId;
      }

      id = R.id.group_patient_for;
      ConstraintLayout groupPatientFor = ViewBindings.findChildViewById(rootView, id);
      if (groupPatientFor == null) {
        break missingId;
      }

      id = R.id.group_title_res_address;
      ConstraintLayout groupTitleResAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleResAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clinic;
      // The three drawee lookups are typed as SimpleDraweeView. If the layout declared a plain
      // ImageView under these ids, the generic result would fail a cast here.
      SimpleDraweeView ivClinic = ViewBindings.findChildViewById(rootView, id);
      if (ivClinic == null) {
        break missingId;
      }

      id = R.id.iv_patient_for_avatar;
      SimpleDraweeView ivPatientForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientForAvatar == null) {
        break missingId;
      }

      id = R.id.iv_product;
      SimpleDraweeView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findChildViewById searches beneath the root, so views nested inside the scroll view or the
      // sections are still found from rootView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_hint;
      TextView tvCouponPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_date_required;
      TextView tvDateRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRequired == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_email_required;
      TextView tvEmailRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRequired == null) {
        break missingId;
      }

      id = R.id.tv_hint_prefer_date;
      TextView tvHintPreferDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPreferDate == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_name;
      TextView tvPatientForName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForName == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_title;
      TextView tvPatientForTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // This is the final lookup. Reaching past it means all 27 views exist, and the constructor
      // call below cannot receive a null.
      id = R.id.tv_res_address_required;
      TextView tvResAddressRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvResAddressRequired == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentHealthScreenBinding((ConstraintLayout) rootView, btnContinue, edtEmail,
          edtResAddress, groupBottom, groupClinic, groupDbs, groupPatientFor, groupTitleResAddress,
          ivArrow, ivClinic, ivPatientForAvatar, ivProduct, scrollView, toolbar, tvClinicName,
          tvCouponPrice, tvCouponPriceHint, tvDateRequired, tvDateTime, tvEmailRequired,
          tvHintPreferDate, tvOriginalPrice, tvPatientForName, tvPatientForTitle, tvProductName,
          tvQuantity, tvResAddressRequired);
    }
    // getResourceName returns a package:id/name string, so the message reads like "Missing
    // required view with ID: " followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
