/*
 * Wraps the patient detail profile layout and holds a typed reference to each of its listed views,
 * plus the root scroll view. Both inflate overloads inflate the layout and pass its root to bind,
 * which can also be called on a root that is already inflated. bind looks up the views by id in a
 * fixed order and stops at the first one that is missing, throwing with that id's resource name.
 * The constructor runs only after every lookup succeeds, and the fields are final, so a returned
 * binding never has a null field and its references never change.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.others.ClickToSelectEditText;

/**
 * Implementing ViewBinding lets code that only knows the ViewBinding interface call getRoot and
 * get this layout's NestedScrollView without knowing the concrete class.
 */
public final class ContentPatientDetailProfileBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to NestedScrollView. It is the same instance stored in
   * nestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout coverContainer;

  @NonNull
  public final TextView dateOfBirthRequire;

  /**
   * This and the other dv fields are typed as plain View, so bind accepts any view class under
   * these ids. Only their presence is checked.
   */
  @NonNull
  public final View dvAddress;

  @NonNull
  public final View dvDob;

  @NonNull
  public final View dvEmail;

  @NonNull
  public final View dvGender;

  @NonNull
  public final View dvNationality;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtDrugAllergy;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMedicalCondition;

  @NonNull
  public final EditText etFirstname;

  @NonNull
  public final EditText etLastname;

  /**
   * This is a Fresco SimpleDraweeView, like imgCover. Fresco must be initialized before the layout
   * is inflated, or creating these views fails inside the inflater before bind is reached.
   */
  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final SimpleDraweeView imgCover;

  @NonNull
  public final TextView lastNameRequire;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutDob;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutFirstName;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutIcNumber;

  @NonNull
  public final LinearLayout layoutLastName;

  @NonNull
  public final LinearLayout layoutNationality;

  @NonNull
  public final LinearLayout layoutRelationship;

  @NonNull
  public final LinearLayout layoutResidentCountry;

  @NonNull
  public final TextView nationalIdRequire;

  /**
   * bind does no id lookup for this field. It casts the root itself, so this field and rootView
   * always refer to the same object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout relationshipContainer;

  @NonNull
  public final TextView relationshipRequire;

  @NonNull
  public final TextView spnGender;

  @NonNull
  public final TextView spnNationality;

  /**
   * Typed as the project's ClickToSelectEditText, unlike the other spn fields, which are TextView.
   * The generic lookup casts at assignment, so a view of another class under spn_relationship
   * throws ClassCastException in bind instead of being stored.
   */
  @NonNull
  public final ClickToSelectEditText spnRelationship;

  @NonNull
  public final TextView spnResidenceCountry;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final RelativeLayout tvResidentCountry;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView txtBirthDay;

  @NonNull
  public final EditText txtIcNumber;

  /**
   * Stores each argument as given, with no checks; the NonNull annotations are not enforced at run
   * time. Many parameters share a type, such as three Buttons and many LinearLayouts, so swapping
   * two of them still compiles but binds fields to the wrong views. Callers other than bind must
   * keep this exact order.
   */
  public ContentPatientDetailProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull Button btnSave,
      @NonNull RelativeLayout coverContainer, @NonNull TextView dateOfBirthRequire,
      @NonNull View dvAddress, @NonNull View dvDob, @NonNull View dvEmail, @NonNull View dvGender,
      @NonNull View dvNationality, @NonNull EditText edtAddress, @NonNull EditText edtDrugAllergy,
      @NonNull EditText edtEmail, @NonNull EditText edtMedicalCondition,
      @NonNull EditText etFirstname, @NonNull EditText etLastname,
      @NonNull SimpleDraweeView imgAvatar, @NonNull ImageView imgCamera,
      @NonNull SimpleDraweeView imgCover, @NonNull TextView lastNameRequire,
      @NonNull LinearLayout layoutAddress, @NonNull RelativeLayout layoutAvatar,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutDob,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutFirstName,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutIcNumber,
      @NonNull LinearLayout layoutLastName, @NonNull LinearLayout layoutNationality,
      @NonNull LinearLayout layoutRelationship, @NonNull LinearLayout layoutResidentCountry,
      @NonNull TextView nationalIdRequire, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout relationshipContainer, @NonNull TextView relationshipRequire,
      @NonNull TextView spnGender, @NonNull TextView spnNationality,
      @NonNull ClickToSelectEditText spnRelationship, @NonNull TextView spnResidenceCountry,
      @NonNull TextView textView3, @NonNull TextView tvPatientName,
      @NonNull RelativeLayout tvResidentCountry, @NonNull TextView tvSex,
      @NonNull TextView txtBirthDay, @NonNull EditText txtIcNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.coverContainer = coverContainer;
    this.dateOfBirthRequire = dateOfBirthRequire;
    this.dvAddress = dvAddress;
    this.dvDob = dvDob;
    this.dvEmail = dvEmail;
    this.dvGender = dvGender;
    this.dvNationality = dvNationality;
    this.edtAddress = edtAddress;
    this.edtDrugAllergy = edtDrugAllergy;
    this.edtEmail = edtEmail;
    this.edtMedicalCondition = edtMedicalCondition;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.imgAvatar = imgAvatar;
    this.imgCamera = imgCamera;
    this.imgCover = imgCover;
    this.lastNameRequire = lastNameRequire;
    this.layoutAddress = layoutAddress;
    this.layoutAvatar = layoutAvatar;
    this.layoutContainer = layoutContainer;
    this.layoutDob = layoutDob;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutGender = layoutGender;
    this.layoutIcNumber = layoutIcNumber;
    this.layoutLastName = layoutLastName;
    this.layoutNationality = layoutNationality;
    this.layoutRelationship = layoutRelationship;
    this.layoutResidentCountry = layoutResidentCountry;
    this.nationalIdRequire = nationalIdRequire;
    this.nestedScrollView = nestedScrollView;
    this.relationshipContainer = relationshipContainer;
    this.relationshipRequire = relationshipRequire;
    this.spnGender = spnGender;
    this.spnNationality = spnNationality;
    this.spnRelationship = spnRelationship;
    this.spnResidenceCountry = spnResidenceCountry;
    this.textView3 = textView3;
    this.tvPatientName = tvPatientName;
    this.tvResidentCountry = tvResidentCountry;
    this.tvSex = tvSex;
    this.txtBirthDay = txtBirthDay;
    this.txtIcNumber = txtIcNumber;
  }

  /**
   * Returns the stored root, which callers add to a screen or return as a fragment's view. Each
   * call gives the same instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build LayoutParams from, and the root's
   * layout_ attributes take effect only once some container adds the view.
   */
  @NonNull
  public static ContentPatientDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPatientDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.content_patient_detail_profile, parent, false);
    // Attaching is done by hand so the root is still the view handed to bind. With attachToParent
    // true and a null parent, addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is the layout's top element, which bind casts to NestedScrollView, so a
    // layout whose root is another class fails with ClassCastException.
    return bind(root);
  }

  /**
   * rootView must hold every id looked up below among its descendants and must itself be a
   * NestedScrollView. Otherwise bind throws instead of returning a partial binding. A non-group
   * view has no children, so every lookup on it fails.
   */
  @NonNull
  public static ContentPatientDetailProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Any break skips the return and lands on the throw after this block. A normal exit from the
    // block never happens, because the block ends in a return.
    missingId: {
      // Lookups run in the order written, so when several views are missing the message names the
      // earliest one. For example, with btn_cancel and btn_save both absent, the error names
      // btn_cancel.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cover_container;
      RelativeLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.dateOfBirthRequire;
      TextView dateOfBirthRequire = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthRequire == null) {
        break missingId;
      }

      // The lookup is generic, so for these View-typed dividers no cast can fail. Only a null
      // result makes bind stop.
      id = R.id.dv_address;
      View dvAddress = ViewBindings.findChildViewById(rootView, id);
      if (dvAddress == null) {
        break missingId;
      }

      id = R.id.dv_dob;
      View dvDob = ViewBindings.findChildViewById(rootView, id);
      if (dvDob == null) {
        break missingId;
      }

      id = R.id.dv_email;
      View dvEmail = ViewBindings.findChildViewById(rootView, id);
      if (dvEmail == null) {
        break missingId;
      }

      id = R.id.dv_gender;
      View dvGender = ViewBindings.findChildViewById(rootView, id);
      if (dvGender == null) {
        break missingId;
      }

      id = R.id.dv_nationality;
      View dvNationality = ViewBindings.findChildViewById(rootView, id);
      if (dvNationality == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_drug_allergy;
      EditText edtDrugAllergy = ViewBindings.findChildViewById(rootView, id);
      if (edtDrugAllergy == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_medical_condition;
      EditText edtMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (edtMedicalCondition == null) {
        break missingId;
      }

      id = R.id.et_firstname;
      EditText etFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.et_lastname;
      EditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
        break missingId;
      }

      // A view under img_avatar that is not a SimpleDraweeView fails the implicit cast at this
      // assignment with ClassCastException, so the named missing-view error is never reached for
      // it.
      id = R.id.img_avatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_cover;
      SimpleDraweeView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.lastNameRequire;
      TextView lastNameRequire = ViewBindings.findChildViewById(rootView, id);
      if (lastNameRequire == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_dob;
      LinearLayout layoutDob = ViewBindings.findChildViewById(rootView, id);
      if (layoutDob == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_first_name;
      LinearLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_ic_number;
      LinearLayout layoutIcNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcNumber == null) {
        break missingId;
      }

      id = R.id.layout_last_name;
      LinearLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.layout_nationality;
      LinearLayout layoutNationality = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationality == null) {
        break missingId;
      }

      id = R.id.layout_relationship;
      LinearLayout layoutRelationship = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelationship == null) {
        break missingId;
      }

      id = R.id.layout_resident_country;
      LinearLayout layoutResidentCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutResidentCountry == null) {
        break missingId;
      }

      id = R.id.nationalIdRequire;
      TextView nationalIdRequire = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdRequire == null) {
        break missingId;
      }

      // No id is recorded here because the root is used directly. If the root is not a
      // NestedScrollView, this cast throws ClassCastException after the lookups above have already
      // run, and id still holds nationalIdRequire's value.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.relationship_container;
      LinearLayout relationshipContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationshipContainer == null) {
        break missingId;
      }

      id = R.id.relationshipRequire;
      TextView relationshipRequire = ViewBindings.findChildViewById(rootView, id);
      if (relationshipRequire == null) {
        break missingId;
      }

      id = R.id.spn_gender;
      TextView spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      id = R.id.spn_nationality;
      TextView spnNationality = ViewBindings.findChildViewById(rootView, id);
      if (spnNationality == null) {
        break missingId;
      }

      // Same order rule as elsewhere. This lookup comes after the ones above, so a missing
      // spn_relationship is reported only when every earlier id was found.
      id = R.id.spn_relationship;
      ClickToSelectEditText spnRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spnRelationship == null) {
        break missingId;
      }

      id = R.id.spn_residence_country;
      TextView spnResidenceCountry = ViewBindings.findChildViewById(rootView, id);
      if (spnResidenceCountry == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Declared here as RelativeLayout, despite the tv prefix. The class named in the layout for
      // tv_resident_country must match this type, or the assignment throws ClassCastException.
      id = R.id.tv_resident_country;
      RelativeLayout tvResidentCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentCountry == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.txt_birth_day;
      TextView txtBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDay == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every local passed to the constructor below is
      // non-null.
      id = R.id.txt_ic_number;
      EditText txtIcNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIcNumber == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, and nestedScrollView is the same
      // cast object. Both fields share one view.
      return new ContentPatientDetailProfileBinding((NestedScrollView) rootView, btnCancel,
          btnDelete, btnSave, coverContainer, dateOfBirthRequire, dvAddress, dvDob, dvEmail,
          dvGender, dvNationality, edtAddress, edtDrugAllergy, edtEmail, edtMedicalCondition,
          etFirstname, etLastname, imgAvatar, imgCamera, imgCover, lastNameRequire, layoutAddress,
          layoutAvatar, layoutContainer, layoutDob, layoutEmail, layoutFirstName, layoutGender,
          layoutIcNumber, layoutLastName, layoutNationality, layoutRelationship,
          layoutResidentCountry, nationalIdRequire, nestedScrollView, relationshipContainer,
          relationshipRequire, spnGender, spnNationality, spnRelationship, spnResidenceCountry,
          textView3, tvPatientName, tvResidentCountry, tvSex, txtBirthDay, txtIcNumber);
    }
    // Reached only through a break, so id holds the first lookup that failed, in the order written
    // above. getResourceName gives the full "package:type/entry" form, for example
    // "com.galvoro.evrovik:id/btn_save" when the save button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not a custom exception type, so a caller that
    // wants to recover from a layout mismatch has to catch that type. getResourceName throws
    // Resources.NotFoundException for an id the resources do not know. These ids come from R, so
    // they resolve against the app's own resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
