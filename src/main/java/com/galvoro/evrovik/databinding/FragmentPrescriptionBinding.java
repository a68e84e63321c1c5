/*
 * Inflates or wraps the prescription layout and exposes its root ConstraintLayout plus six child
 * views as final fields. Each inflate call inflates the layout unattached, optionally adds it to
 * the parent, and then hands the root to bind. bind looks up the children one by one in a fixed
 * order and constructs the binding only when every lookup succeeds. A missing view stops the
 * sequence and is reported by resource name in a NullPointerException. The object holds no state
 * beyond these view references.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.galvoro.evrovik.R;

public final class FragmentPrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrderMedicine;

  /**
   * The type is the pdfviewer library's PDFView, so callers get that view's API under this field
   * name.
   */
  @NonNull
  public final PDFView imgPreviewMedicine;

  @NonNull
  public final RelativeLayout layoutBtn;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtDoctorName;

  /**
   * bind calls this only after checking each view is non-null. Direct callers get no such check.
   */
  public FragmentPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOrderMedicine, @NonNull PDFView imgPreviewMedicine,
      @NonNull RelativeLayout layoutBtn, @NonNull LinearLayout pdfLayout,
      @NonNull Toolbar toolBar, @NonNull TextView txtDoctorName) {
    this.rootView = rootView;
    this.btnOrderMedicine = btnOrderMedicine;
    this.imgPreviewMedicine = imgPreviewMedicine;
    this.layoutBtn = layoutBtn;
    this.pdfLayout = pdfLayout;
    this.toolBar = toolBar;
    this.txtDoctorName = txtDoctorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the view handed to bind, which bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the root is never attached twice. A parent, when given, only
    // shapes the layout params until addView below. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the error names the
      // first of them, here starting with btn_order_medicine.
      id = R.id.btn_order_medicine;
      Button btnOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderMedicine == null) {
        break missingId;
      }

      id = R.id.img_preview_medicine;
      PDFView imgPreviewMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewMedicine == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      RelativeLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.pdf_layout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentPrescriptionBinding((ConstraintLayout) rootView, btnOrderMedicine,
          imgPreviewMedicine, layoutBtn, pdfLayout, toolBar, txtDoctorName);
    }
    // Control reaches this only through a break, so id is the first lookup that found nothing. For
    // example, with pdf_layout absent, the button, preview and button-layout lookups pass and the
    // message names pdf_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
