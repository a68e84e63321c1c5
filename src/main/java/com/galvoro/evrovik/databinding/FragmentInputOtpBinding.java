/*
 * Binds the views of the fragment_input_otp layout, whose root is a ConstraintLayout, into final
 * public fields. inflate builds the layout and hands its root to bind. bind looks up the ten child
 * views by ID in field order and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first absent ID. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentInputOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final EditText edtCodes;

  @NonNull
  public final LinearLayout groupCodes;

  @NonNull
  public final LinearLayout groupResend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHintOtp;

  @NonNull
  public final TextView tvLostChangedPhone;

  @NonNull
  public final TextView tvResendAsCall;

  @NonNull
  public final TextView tvWaitOtp;

  /**
   * Accepts the views as given with no null or ownership check; only bind verifies that they exist
   * under the root.
   */
  public FragmentInputOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnResend, @NonNull EditText edtCodes,
      @NonNull LinearLayout groupCodes, @NonNull LinearLayout groupResend, @NonNull ImageView ivBack,
      @NonNull TextView tvHintOtp, @NonNull TextView tvLostChangedPhone,
      @NonNull TextView tvResendAsCall, @NonNull TextView tvWaitOtp) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnResend = btnResend;
    this.edtCodes = edtCodes;
    this.groupCodes = groupCodes;
    this.groupResend = groupResend;
    this.ivBack = ivBack;
    this.tvHintOtp = tvHintOtp;
    this.tvLostChangedPhone = tvLostChangedPhone;
    this.tvResendAsCall = tvResendAsCall;
    this.tvWaitOtp = tvWaitOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent, which bind needs.
    // parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_input_otp, parent, false);
    // Manual attach; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputOtpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out with id set to that view's ID, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById casts its result to the declared type, so a view with the right ID but
      // another class fails here with ClassCastException rather than the missing-view message.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.edt_codes;
      EditText edtCodes = ViewBindings.findChildViewById(rootView, id);
      if (edtCodes == null) {
        break missingId;
      }

      id = R.id.group_codes;
      LinearLayout groupCodes = ViewBindings.findChildViewById(rootView, id);
      if (groupCodes == null) {
        break missingId;
      }

      id = R.id.group_resend;
      LinearLayout groupResend = ViewBindings.findChildViewById(rootView, id);
      if (groupResend == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_hint_otp;
      TextView tvHintOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvHintOtp == null) {
        break missingId;
      }

      id = R.id.tv_lost_changed_phone;
      TextView tvLostChangedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLostChangedPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend_as_call;
      TextView tvResendAsCall = ViewBindings.findChildViewById(rootView, id);
      if (tvResendAsCall == null) {
        break missingId;
      }

      id = R.id.tv_wait_otp;
      TextView tvWaitOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitOtp == null) {
        break missingId;
      }

      // Runs only after all ten views were found. The cast requires rootView to be a
      // ConstraintLayout, so passing a view from another layout throws ClassCastException.
      return new FragmentInputOtpBinding((ConstraintLayout) rootView, btnContinue, btnResend,
          edtCodes, groupCodes, groupResend, ivBack, tvHintOtp, tvLostChangedPhone, tvResendAsCall,
          tvWaitOtp);
    }
    // Converts the failing ID to its resource name, for example ending in id/edt_codes, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
