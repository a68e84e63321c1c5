/*
 * Inflates or wraps the fragment_confimed_order_medicine layout and holds its root
 * ConstraintLayout plus six views inside it as typed final fields. The inflate overloads create
 * the tree and pass it to bind, which finds each view by ID. bind returns only a binding with
 * every field set; otherwise it throws NullPointerException naming the first ID not found. The
 * references stay valid only as long as that view tree is in use.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentConfimedOrderMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imgMedicine;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvThanks2;

  @NonNull
  public final TextView txtDoctorName;

  public FragmentConfimedOrderMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull ImageView imgMedicine, @NonNull Toolbar toolBar,
      @NonNull TextView tvThanks, @NonNull TextView tvThanks2, @NonNull TextView txtDoctorName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgMedicine = imgMedicine;
    this.toolBar = toolBar;
    this.tvThanks = tvThanks;
    this.tvThanks2 = tvThanks2;
    this.txtDoctorName = txtDoctorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfimedOrderMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfimedOrderMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but attachToRoot is false so this returns the
    // inflated root; attaching happens below, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_confimed_order_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfimedOrderMedicineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id left on that resource; only when
    // all six are found does the return run.
    missingId: {
      id = R.id.btn_done;
      // btn_done must be a Button or a subclass; another view class there throws
      // ClassCastException on assignment.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_medicine;
      ImageView imgMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicine == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tv_thanks_2;
      TextView tvThanks2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks2 == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentConfimedOrderMedicineBinding((ConstraintLayout) rootView, btnDone,
          imgMedicine, toolBar, tvThanks, tvThanks2, txtDoctorName);
    }
    // Only a break leads here, so id is the first view not found; the views after it in the order
    // were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
