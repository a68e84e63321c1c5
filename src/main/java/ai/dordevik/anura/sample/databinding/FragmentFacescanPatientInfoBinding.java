/*
 * Binds the patient-info form layout. inflate builds fragment_facescan_patient_info, and bind
 * looks up nine views by id: the continue button, the dob, gender, male and female groups, the
 * toolbar, tvDob and the two error texts. Every field is final and is filled only by bind after
 * all nine lookups succeed, so a binding never holds a partial set of views. getRoot returns the
 * ConstraintLayout root.
 */
package ai.dordevik.anura.sample.databinding;

import ai.dordevik.anura.sample.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFacescanPatientInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout groupDob;

  @NonNull
  public final LinearLayout groupFemale;

  @NonNull
  public final LinearLayout groupGender;

  @NonNull
  public final LinearLayout groupMale;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobError;

  @NonNull
  public final TextView tvGenderError;

  public FragmentFacescanPatientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull LinearLayout groupDob,
      @NonNull LinearLayout groupFemale, @NonNull LinearLayout groupGender,
      @NonNull LinearLayout groupMale, @NonNull Toolbar toolBar, @NonNull TextView tvDob,
      @NonNull TextView tvDobError, @NonNull TextView tvGenderError) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.groupDob = groupDob;
    this.groupFemale = groupFemale;
    this.groupGender = groupGender;
    this.groupMale = groupMale;
    this.toolBar = toolBar;
    this.tvDob = tvDob;
    this.tvDobError = tvDobError;
    this.tvGenderError = tvGenderError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacescanPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacescanPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, never for attaching; the flag below
    // decides that. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_facescan_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacescanPatientInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The nine lookups run in field order, and id is updated before each one, so on failure id
    // holds the first absent view. For example, if only tv_dob_error is missing, the first seven
    // lookups succeed and the message names tv_dob_error.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.group_dob;
      LinearLayout groupDob = ViewBindings.findChildViewById(rootView, id);
      if (groupDob == null) {
        break missingId;
      }

      id = R.id.group_female;
      LinearLayout groupFemale = ViewBindings.findChildViewById(rootView, id);
      if (groupFemale == null) {
        break missingId;
      }

      id = R.id.group_gender;
      LinearLayout groupGender = ViewBindings.findChildViewById(rootView, id);
      if (groupGender == null) {
        break missingId;
      }

      id = R.id.group_male;
      LinearLayout groupMale = ViewBindings.findChildViewById(rootView, id);
      if (groupMale == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_error;
      TextView tvDobError = ViewBindings.findChildViewById(rootView, id);
      if (tvDobError == null) {
        break missingId;
      }

      id = R.id.tv_gender_error;
      // tv_gender_error is the last check; the binding is built only after it succeeds.
      TextView tvGenderError = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The found children are passed
      // in the same order as the constructor's parameters.
      return new FragmentFacescanPatientInfoBinding((ConstraintLayout) rootView, btnContinue,
          groupDob, groupFemale, groupGender, groupMale, toolBar, tvDob, tvDobError,
          tvGenderError);
    }
    // Turns the failing id into its resource name, so the message identifies the view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
