/*
 * View binding for the activity_add_new_patient layout, rooted at a LinearLayout. It holds a save
 * button, a SimpleDraweeView avatar with a camera icon, six InputTextWithException inputs, a
 * toolbar, a date-of-birth error text and a title. inflate creates the view tree unattached,
 * optionally adds it to the parent, and passes it to bind. bind resolves the twelve child ids one
 * at a time in the order they are declared. The first null lookup leaves its id in id and exits
 * the labelled block to the exception, while a full set of hits reaches the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.InputTextWithException;

public final class ActivityAddNewPatientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * SimpleDraweeView from Facebook's Fresco library, not a plain ImageView like imgCamera.
   */
  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final InputTextWithException ipDoB;

  @NonNull
  public final InputTextWithException ipFirstName;

  @NonNull
  public final InputTextWithException ipGender;

  @NonNull
  public final InputTextWithException ipLastName;

  @NonNull
  public final InputTextWithException ipPatientID;

  @NonNull
  public final InputTextWithException ipRelationship;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A separate TextView kept alongside ipDoB; the binding only exposes it and sets no text or
   * visibility on it.
   */
  @NonNull
  public final TextView tvDobErrMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Public and unchecked: it stores whatever views it is given, so the non-null guarantee comes
   * from bind, not from here.
   */
  public ActivityAddNewPatientBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull SimpleDraweeView imgAvatar, @NonNull ImageView imgCamera,
      @NonNull InputTextWithException ipDoB, @NonNull InputTextWithException ipFirstName,
      @NonNull InputTextWithException ipGender, @NonNull InputTextWithException ipLastName,
      @NonNull InputTextWithException ipPatientID, @NonNull InputTextWithException ipRelationship,
      @NonNull Toolbar toolbar, @NonNull TextView tvDobErrMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgAvatar = imgAvatar;
    this.imgCamera = imgCamera;
    this.ipDoB = ipDoB;
    this.ipFirstName = ipFirstName;
    this.ipGender = ipGender;
    this.ipLastName = ipLastName;
    this.ipPatientID = ipPatientID;
    this.ipRelationship = ipRelationship;
    this.toolbar = toolbar;
    this.tvDobErrMsg = tvDobErrMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root, not the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.activity_add_new_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewPatientBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Every break leaves id set to the lookup that failed; for example, if ipGender is missing, id
    // is R.id.ipGender and the views after it are never searched.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Layout ids mix styles, such as img_camera here against ipDoB, while the field names are
      // camel case either way, so search the layout by the id, not the field name.
      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.ipDoB;
      InputTextWithException ipDoB = ViewBindings.findChildViewById(rootView, id);
      if (ipDoB == null) {
        break missingId;
      }

      id = R.id.ipFirstName;
      InputTextWithException ipFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ipFirstName == null) {
        break missingId;
      }

      id = R.id.ipGender;
      InputTextWithException ipGender = ViewBindings.findChildViewById(rootView, id);
      if (ipGender == null) {
        break missingId;
      }

      id = R.id.ipLastName;
      InputTextWithException ipLastName = ViewBindings.findChildViewById(rootView, id);
      if (ipLastName == null) {
        break missingId;
      }

      id = R.id.ipPatientID;
      InputTextWithException ipPatientID = ViewBindings.findChildViewById(rootView, id);
      if (ipPatientID == null) {
        break missingId;
      }

      id = R.id.ipRelationship;
      InputTextWithException ipRelationship = ViewBindings.findChildViewById(rootView, id);
      if (ipRelationship == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dob_err_msg;
      TextView tvDobErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDobErrMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityAddNewPatientBinding((LinearLayout) rootView, btnSave, imgAvatar, imgCamera,
          ipDoB, ipFirstName, ipGender, ipLastName, ipPatientID, ipRelationship, toolbar,
          tvDobErrMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
