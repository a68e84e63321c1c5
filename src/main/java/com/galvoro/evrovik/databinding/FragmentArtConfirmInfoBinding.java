/*
 * Binds the fragment_art_confirm_info layout into one holder of 29 typed child-view references
 * plus the root. inflate turns the layout into views and passes the root to bind; bind then
 * resolves every id in a fixed order and calls the constructor only once all 29 lookups have
 * succeeded. The first id that finds no view ends binding with a NullPointerException carrying
 * that id's resource name, so no partly filled instance is returned. The fields are final and set
 * once, and the holder keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentArtConfirmInfoBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout only in bind's final return, after all child lookups have
   * passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * Each of the six edt* fields is found under its own id; the binding neither reads nor sets
   * their text.
   */
  @NonNull
  public final EditText edtBatchLotNumber;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtNric;

  @NonNull
  public final EditText edtPassport;

  @NonNull
  public final EditText edtPhoneNumber;

  /**
   * groupBottom, groupNric and groupPhoneCountryCode must all be LinearLayouts in the layout, or
   * the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final LinearLayout groupNric;

  @NonNull
  public final LinearLayout groupPhoneCountryCode;

  /**
   * Two ImageView references; the binding sets no image on either of them.
   */
  @NonNull
  public final ImageView ivNationalityFlag;

  @NonNull
  public final ImageView ivPhoneCountryFlag;

  /**
   * findChildViewById searches the whole tree under the root, so views nested inside this
   * ScrollView are found the same way as any other child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCountryPhoneCode;

  @NonNull
  public final TextView tvDob;

  /**
   * The ten tvErr* TextViews are separate references with their own ids; nothing in this class
   * ties one to the input field whose name it shares.
   */
  @NonNull
  public final TextView tvErrDob;

  @NonNull
  public final TextView tvErrEmail;

  @NonNull
  public final TextView tvErrFullName;

  @NonNull
  public final TextView tvErrGender;

  @NonNull
  public final TextView tvErrKitBrand;

  @NonNull
  public final TextView tvErrLotNumber;

  @NonNull
  public final TextView tvErrNationality;

  @NonNull
  public final TextView tvErrNric;

  @NonNull
  public final TextView tvErrPassport;

  @NonNull
  public final TextView tvErrPhone;

  /**
   * tvGender, tvKitBrand and tvNationality are the last three lookups, so one of them is reported
   * missing only when every earlier id was found.
   */
  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvKitBrand;

  @NonNull
  public final TextView tvNationality;

  public FragmentArtConfirmInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull EditText edtBatchLotNumber,
      @NonNull EditText edtEmail, @NonNull EditText edtFullName, @NonNull EditText edtNric,
      @NonNull EditText edtPassport, @NonNull EditText edtPhoneNumber,
      @NonNull LinearLayout groupBottom, @NonNull LinearLayout groupNric,
      @NonNull LinearLayout groupPhoneCountryCode, @NonNull ImageView ivNationalityFlag,
      @NonNull ImageView ivPhoneCountryFlag, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolBar, @NonNull TextView tvCountryPhoneCode, @NonNull TextView tvDob,
      @NonNull TextView tvErrDob, @NonNull TextView tvErrEmail, @NonNull TextView tvErrFullName,
      @NonNull TextView tvErrGender, @NonNull TextView tvErrKitBrand,
      @NonNull TextView tvErrLotNumber, @NonNull TextView tvErrNationality,
      @NonNull TextView tvErrNric, @NonNull TextView tvErrPassport, @NonNull TextView tvErrPhone,
      @NonNull TextView tvGender, @NonNull TextView tvKitBrand, @NonNull TextView tvNationality) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtBatchLotNumber = edtBatchLotNumber;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtNric = edtNric;
    this.edtPassport = edtPassport;
    this.edtPhoneNumber = edtPhoneNumber;
    this.groupBottom = groupBottom;
    this.groupNric = groupNric;
    this.groupPhoneCountryCode = groupPhoneCountryCode;
    this.ivNationalityFlag = ivNationalityFlag;
    this.ivPhoneCountryFlag = ivPhoneCountryFlag;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvDob = tvDob;
    this.tvErrDob = tvErrDob;
    this.tvErrEmail = tvErrEmail;
    this.tvErrFullName = tvErrFullName;
    this.tvErrGender = tvErrGender;
    this.tvErrKitBrand = tvErrKitBrand;
    this.tvErrLotNumber = tvErrLotNumber;
    this.tvErrNationality = tvErrNationality;
    this.tvErrNric = tvErrNric;
    this.tvErrPassport = tvErrPassport;
    this.tvErrPhone = tvErrPhone;
    this.tvGender = tvGender;
    this.tvKitBrand = tvKitBrand;
    this.tvNationality = tvNationality;
  }

  /**
   * Declares the ConstraintLayout type rather than plain View, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtConfirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach: the root is built without
    // parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent, which is what
    // bind must search under.
    View root = inflater.inflate(R.layout.fragment_art_confirm_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtConfirmInfoBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it is the one that came back null.
    int id;
    // Lookups follow alphabetical id order; with edt_email and tv_err_email both absent, the break
    // happens at edt_email and tv_err_email is never searched.
    missingId: {
      id = R.id.btn_continue;
      // btn_continue is checked first; if it is absent, nothing else is searched and the message
      // names it.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_batch_lot_number;
      EditText edtBatchLotNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBatchLotNumber == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_nric;
      EditText edtNric = ViewBindings.findChildViewById(rootView, id);
      if (edtNric == null) {
        break missingId;
      }

      id = R.id.edt_passport;
      EditText edtPassport = ViewBindings.findChildViewById(rootView, id);
      if (edtPassport == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_nric;
      LinearLayout groupNric = ViewBindings.findChildViewById(rootView, id);
      if (groupNric == null) {
        break missingId;
      }

      id = R.id.group_phone_country_code;
      LinearLayout groupPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.iv_nationality_flag;
      ImageView ivNationalityFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalityFlag == null) {
        break missingId;
      }

      id = R.id.iv_phone_country_flag;
      ImageView ivPhoneCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCountryFlag == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The found view is cast on assignment, so a tool_bar view that is not the androidx
      // appcompat Toolbar throws ClassCastException rather than the missing-view error.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_country_phone_code;
      TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_err_dob;
      TextView tvErrDob = ViewBindings.findChildViewById(rootView, id);
      if (tvErrDob == null) {
        break missingId;
      }

      id = R.id.tv_err_email;
      TextView tvErrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrEmail == null) {
        break missingId;
      }

      id = R.id.tv_err_full_name;
      TextView tvErrFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrFullName == null) {
        break missingId;
      }

      id = R.id.tv_err_gender;
      TextView tvErrGender = ViewBindings.findChildViewById(rootView, id);
      if (tvErrGender == null) {
        break missingId;
      }

      id = R.id.tv_err_kit_brand;
      TextView tvErrKitBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvErrKitBrand == null) {
        break missingId;
      }

      id = R.id.tv_err_lot_number;
      TextView tvErrLotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrLotNumber == null) {
        break missingId;
      }

      id = R.id.tv_err_nationality;
      TextView tvErrNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvErrNationality == null) {
        break missingId;
      }

      id = R.id.tv_err_nric;
      TextView tvErrNric = ViewBindings.findChildViewById(rootView, id);
      if (tvErrNric == null) {
        break missingId;
      }

      id = R.id.tv_err_passport;
      TextView tvErrPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvErrPassport == null) {
        break missingId;
      }

      id = R.id.tv_err_phone;
      TextView tvErrPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrPhone == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_kit_brand;
      TextView tvKitBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvKitBrand == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      // The root cast happens only now, so a root that is not a ConstraintLayout is detected after
      // all 29 children are found.
      return new FragmentArtConfirmInfoBinding((ConstraintLayout) rootView, btnContinue,
          edtBatchLotNumber, edtEmail, edtFullName, edtNric, edtPassport, edtPhoneNumber,
          groupBottom, groupNric, groupPhoneCountryCode, ivNationalityFlag, ivPhoneCountryFlag,
          scrollView, toolBar, tvCountryPhoneCode, tvDob, tvErrDob, tvErrEmail, tvErrFullName,
          tvErrGender, tvErrKitBrand, tvErrLotNumber, tvErrNationality, tvErrNric, tvErrPassport,
          tvErrPhone, tvGender, tvKitBrand, tvNationality);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example one ending in id/tv_err_phone when
    // only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
