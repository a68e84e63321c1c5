/*
 * Binds the fragment_art_patient_info layout, whose root is a LinearLayout, into a holder of
 * thirteen child-view references. inflate produces the view tree and passes it to bind, which
 * looks each id up in turn and builds the holder only when all thirteen are present; the first
 * absent id ends the call with a NullPointerException naming it. Apart from groupNric, scrollView
 * and toolBar, every exposed child is a TextView, and the class holds no state beyond these final
 * fields.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentArtPatientInfoBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout only in bind's return statement, after the child lookups.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupNric;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvKitBrand;

  @NonNull
  public final TextView tvLotNumber;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNric;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvPhone;

  public FragmentArtPatientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupNric, @NonNull ScrollView scrollView, @NonNull Toolbar toolBar,
      @NonNull TextView tvDob, @NonNull TextView tvEmail, @NonNull TextView tvFullName,
      @NonNull TextView tvGender, @NonNull TextView tvKitBrand, @NonNull TextView tvLotNumber,
      @NonNull TextView tvNationality, @NonNull TextView tvNric, @NonNull TextView tvPassport,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.groupNric = groupNric;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvGender = tvGender;
    this.tvKitBrand = tvKitBrand;
    this.tvLotNumber = tvLotNumber;
    this.tvNationality = tvNationality;
    this.tvNric = tvNric;
    this.tvPassport = tvPassport;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout's root even when parent is given;
    // parent then only affects layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_art_patient_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtPatientInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that found nothing.
    int id;
    // Ids are searched in alphabetical order: if tv_email and tv_phone were both absent, the break
    // would happen at tv_email and its name would be reported.
    missingId: {
      id = R.id.group_nric;
      LinearLayout groupNric = ViewBindings.findChildViewById(rootView, id);
      if (groupNric == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Assigning to Toolbar casts the found view, so a tool_bar view of another class throws
      // ClassCastException instead of the missing-view error.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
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

      id = R.id.tv_lot_number;
      TextView tvLotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLotNumber == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_nric;
      TextView tvNric = ViewBindings.findChildViewById(rootView, id);
      if (tvNric == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout is only caught here, as a ClassCastException after all
      // thirteen lookups passed.
      return new FragmentArtPatientInfoBinding((LinearLayout) rootView, groupNric, scrollView,
          toolBar, tvDob, tvEmail, tvFullName, tvGender, tvKitBrand, tvLotNumber, tvNationality,
          tvNric, tvPassport, tvPhone);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
