/*
 * Holds the views of activity_patient_detail_profile: an included profile content layout, a
 * toolbar and a title text. inflate creates the tree and hands the root to bind. bind finds the
 * three children by ID in turn and throws with the name of the first one that is missing.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ActivityPatientDetailProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as the included layout's binding, so the profile's own views are reached through this
   * object rather than by separate lookups.
   */
  @NonNull
  public final ContentPatientDetailProfileBinding layoutProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  public ActivityPatientDetailProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ContentPatientDetailProfileBinding layoutProfile, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutProfile = layoutProfile;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only supplies layout parameters; attaching is done
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_detail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDetailProfileBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so a break leaves the failing one for the message
    // after the block; for example, a missing toolbar stops the search before txt_title is looked
    // for.
    missingId: {
      id = R.id.layout_profile;
      View layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }
      // The include's root is passed to ContentPatientDetailProfileBinding.bind, and the returned
      // binding is what the field stores.
      ContentPatientDetailProfileBinding binding_layoutProfile = ContentPatientDetailProfileBinding.bind(layoutProfile);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new ActivityPatientDetailProfileBinding((LinearLayout) rootView, binding_layoutProfile,
          toolbar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
