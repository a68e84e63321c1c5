/*
 * Gives typed access to the views of the fragment_create_account layout. Callers either go through
 * one of the two inflate methods, which both end in bind, or pass an already inflated tree
 * straight to bind. bind looks up 27 child views by id in a fixed order. Only when every one is
 * found does it build a holder whose public final fields point at them. Otherwise the first
 * missing id stops the lookup and is named in a NullPointerException, so bind never returns a
 * binding with an absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

/**
 * Every field is final and is set only by the constructor, so a built binding keeps the same views
 * for its whole life.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout, the same object that was passed to bind, narrowed to
   * ConstraintLayout by the cast there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each remaining field holds a view that bind found under rootView by its layout id, already
   * cast to the field's declared type.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtRefCode;

  @NonNull
  public final ConstraintLayout frameEmail;

  @NonNull
  public final ConstraintLayout frameRefCode;

  @NonNull
  public final ConstraintLayout groupEmail;

  @NonNull
  public final LinearLayout groupPhone;

  @NonNull
  public final ConstraintLayout groupReferralCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCodeMark;

  @NonNull
  public final ImageView ivEmailMark;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionAdditionalFields;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView tvErrCode;

  @NonNull
  public final TextView tvErrEmail;

  @NonNull
  public final TextView tvErrFirstName;

  @NonNull
  public final TextView tvErrLastName;

  @NonNull
  public final TextView tvMailDes;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRefCode;

  /**
   * The constructor only stores its arguments and does no checks, so the non-null promise holds
   * only for instances made by bind. Direct callers must pass views in this exact positional
   * order, because many parameters share a type and a swap would still compile.
   */
  public FragmentCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull View divider, @NonNull EditText edtEmail,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName, @NonNull EditText edtRefCode,
      @NonNull ConstraintLayout frameEmail, @NonNull ConstraintLayout frameRefCode,
      @NonNull ConstraintLayout groupEmail, @NonNull LinearLayout groupPhone,
      @NonNull ConstraintLayout groupReferralCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivCodeMark, @NonNull ImageView ivEmailMark, @NonNull ImageView ivFlag,
      @NonNull ImageView ivMark, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sectionAdditionalFields, @NonNull TextView textEmail,
      @NonNull TextView tvErrCode, @NonNull TextView tvErrEmail, @NonNull TextView tvErrFirstName,
      @NonNull TextView tvErrLastName, @NonNull TextView tvMailDes, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRefCode) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtRefCode = edtRefCode;
    this.frameEmail = frameEmail;
    this.frameRefCode = frameRefCode;
    this.groupEmail = groupEmail;
    this.groupPhone = groupPhone;
    this.groupReferralCode = groupReferralCode;
    this.ivBack = ivBack;
    this.ivCodeMark = ivCodeMark;
    this.ivEmailMark = ivEmailMark;
    this.ivFlag = ivFlag;
    this.ivMark = ivMark;
    this.scrollView = scrollView;
    this.sectionAdditionalFields = sectionAdditionalFields;
    this.textEmail = textEmail;
    this.tvErrCode = tvErrCode;
    this.tvErrEmail = tvErrEmail;
    this.tvErrFirstName = tvErrFirstName;
    this.tvErrLastName = tvErrLastName;
    this.tvMailDes = tvMailDes;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRefCode = tvRefCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking it up again, so repeated calls give the same
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root gets no layout params from a parent, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets LayoutInflater build
    // matching layout params for the root. Attaching is done by hand below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException before any
    // view lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere, not only by inflate, but rootView must be the layout's top
   * view and a ConstraintLayout.
   */
  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves this block and skips the return. Control then falls through to the throw,
    // with id still set to the view that was not found.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.btnContinue;
      // findChildViewById is generic, so its result is cast to TextView on assignment. A view of
      // another type under this id throws ClassCastException instead of breaking out.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // For example, if btnContinue and divider are found but this lookup returns null, the break
      // leaves id equal to R.id.edt_email, and edt_email is the name the exception reports.
      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_ref_code;
      EditText edtRefCode = ViewBindings.findChildViewById(rootView, id);
      if (edtRefCode == null) {
        break missingId;
      }

      id = R.id.frame_email;
      ConstraintLayout frameEmail = ViewBindings.findChildViewById(rootView, id);
      if (frameEmail == null) {
        break missingId;
      }

      id = R.id.frame_ref_code;
      ConstraintLayout frameRefCode = ViewBindings.findChildViewById(rootView, id);
      if (frameRefCode == null) {
        break missingId;
      }

      id = R.id.group_email;
      ConstraintLayout groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.group_phone;
      LinearLayout groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.group_referral_code;
      ConstraintLayout groupReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (groupReferralCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code_mark;
      ImageView ivCodeMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeMark == null) {
        break missingId;
      }

      id = R.id.iv_email_mark;
      ImageView ivEmailMark = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailMark == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_additional_fields;
      LinearLayout sectionAdditionalFields = ViewBindings.findChildViewById(rootView, id);
      if (sectionAdditionalFields == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.tv_err_code;
      TextView tvErrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrCode == null) {
        break missingId;
      }

      id = R.id.tv_err_email;
      TextView tvErrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrEmail == null) {
        break missingId;
      }

      id = R.id.tv_err_first_name;
      TextView tvErrFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrFirstName == null) {
        break missingId;
      }

      id = R.id.tv_err_last_name;
      TextView tvErrLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrLastName == null) {
        break missingId;
      }

      id = R.id.tv_mail_des;
      TextView tvMailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMailDes == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_ref_code;
      TextView tvRefCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCode == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentCreateAccountBinding((ConstraintLayout) rootView, btnContinue, divider,
          edtEmail, edtFirstName, edtLastName, edtRefCode, frameEmail, frameRefCode, groupEmail,
          groupPhone, groupReferralCode, ivBack, ivCodeMark, ivEmailMark, ivFlag, ivMark, scrollView,
          sectionAdditionalFields, textEmail, tvErrCode, tvErrEmail, tvErrFirstName, tvErrLastName,
          tvMailDes, tvPhoneCode, tvPhoneNumber, tvRefCode);
    }
    // Turns the numeric id into its package:type/name form, e.g.
    // "com.galvoro.evrovik:id/tv_ref_code", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
