/*
 * Turns one layout resource into a typed holder of views: inflate builds the view tree, bind finds
 * nineteen descendant views by id, and the constructor stores them with the root in final fields.
 * Both inflate overloads end in bind, and bind builds an instance only after every lookup has
 * returned a view; otherwise it throws. One lookup is not kept as a plain view but wrapped in
 * FragmentSelectPaymentMethodBinding, so callers reach that included section through its own
 * binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * Each field mirrors one id looked up in bind, so adding a view means adding a field, a
 * constructor parameter, a lookup block and an argument in the same position of the call at the
 * end of bind.
 */
public final class FragmentBookClinicVistConfirmBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to ConstraintLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final LinearLayout groupPayment;

  @NonNull
  public final ConstraintLayout groupPaymentTitle;

  @NonNull
  public final LinearLayout groupPointsApplied;

  @NonNull
  public final ImageView ivFeeInfo;

  /**
   * Not a view but the binding built in bind by FragmentSelectPaymentMethodBinding.bind from the
   * view with id layout_select_payment_id.
   */
  @NonNull
  public final FragmentSelectPaymentMethodBinding layoutSelectPaymentId;

  /**
   * Compose host that this class only finds and never gives content.
   */
  @NonNull
  public final ComposeView sectionPoints;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvApptTime;

  @NonNull
  public final TextView tvApptType;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPatientForName;

  @NonNull
  public final TextView tvPaymentRequired;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvTermCondition;

  public FragmentBookClinicVistConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout groupBottom,
      @NonNull LinearLayout groupPayment, @NonNull ConstraintLayout groupPaymentTitle,
      @NonNull LinearLayout groupPointsApplied, @NonNull ImageView ivFeeInfo,
      @NonNull FragmentSelectPaymentMethodBinding layoutSelectPaymentId,
      @NonNull ComposeView sectionPoints, @NonNull Toolbar toolBar, @NonNull TextView tvApptTime,
      @NonNull TextView tvApptType, @NonNull TextView tvClinicAddress,
      @NonNull TextView tvClinicName, @NonNull TextView tvDoctorName, @NonNull TextView tvFee,
      @NonNull TextView tvPatientForName, @NonNull TextView tvPaymentRequired,
      @NonNull TextView tvPointAmount, @NonNull TextView tvTermCondition) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.groupBottom = groupBottom;
    this.groupPayment = groupPayment;
    this.groupPaymentTitle = groupPaymentTitle;
    this.groupPointsApplied = groupPointsApplied;
    this.ivFeeInfo = ivFeeInfo;
    this.layoutSelectPaymentId = layoutSelectPaymentId;
    this.sectionPoints = sectionPoints;
    this.toolBar = toolBar;
    this.tvApptTime = tvApptTime;
    this.tvApptType = tvApptType;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicName = tvClinicName;
    this.tvDoctorName = tvDoctorName;
    this.tvFee = tvFee;
    this.tvPatientForName = tvPatientForName;
    this.tvPaymentRequired = tvPaymentRequired;
    this.tvPointAmount = tvPointAmount;
    this.tvTermCondition = tvTermCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentBookClinicVistConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from and ignores
    // the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookClinicVistConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself rather than the parent, while a given
    // parent still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_book_clinic_vist_confirm, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookClinicVistConfirmBinding bind(@NonNull View rootView) {
    // Set before each lookup so that when one fails it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any break jumps past the return to the error code, so the constructor runs
    // only when all lookups succeeded.
    missingId: {
      id = R.id.btn_confirm;
      // A null result means no view under rootView has this id; lookups run in this fixed order,
      // so the first absent id in that order is the one reported.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_payment;
      LinearLayout groupPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupPayment == null) {
        break missingId;
      }

      id = R.id.group_payment_title;
      ConstraintLayout groupPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentTitle == null) {
        break missingId;
      }

      id = R.id.group_points_applied;
      LinearLayout groupPointsApplied = ViewBindings.findChildViewById(rootView, id);
      if (groupPointsApplied == null) {
        break missingId;
      }

      id = R.id.iv_fee_info;
      ImageView ivFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeInfo == null) {
        break missingId;
      }

      id = R.id.layout_select_payment_id;
      View layoutSelectPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPaymentId == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a real view.
      FragmentSelectPaymentMethodBinding binding_layoutSelectPaymentId = FragmentSelectPaymentMethodBinding.bind(layoutSelectPaymentId);

      id = R.id.section_points;
      ComposeView sectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (sectionPoints == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_appt_time;
      TextView tvApptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApptTime == null) {
        break missingId;
      }

      id = R.id.tv_appt_type;
      TextView tvApptType = ViewBindings.findChildViewById(rootView, id);
      if (tvApptType == null) {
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

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_patient_for_name;
      TextView tvPatientForName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientForName == null) {
        break missingId;
      }

      id = R.id.tv_payment_required;
      TextView tvPaymentRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRequired == null) {
        break missingId;
      }

      id = R.id.tv_point_amount;
      TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tv_term_condition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and is reached only after every lookup
      // succeeded.
      return new FragmentBookClinicVistConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          groupBottom, groupPayment, groupPaymentTitle, groupPointsApplied, ivFeeInfo,
          binding_layoutSelectPaymentId, sectionPoints, toolBar, tvApptTime, tvApptType,
          tvClinicAddress, tvClinicName, tvDoctorName, tvFee, tvPatientForName, tvPaymentRequired,
          tvPointAmount, tvTermCondition);
    }
    // Example: if every id up to tv_doctor_name is found but tv_fee is not, id holds R.id.tv_fee
    // here and getResourceName yields a name ending in id/tv_fee, which the message carries
    // instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
