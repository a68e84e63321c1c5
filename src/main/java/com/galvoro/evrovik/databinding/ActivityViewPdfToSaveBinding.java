/*
 * View binding for the PDF save screen. bind resolves six child views below a ConstraintLayout
 * root and returns them as final fields, or throws naming the first id that is not found. Both
 * inflate overloads inflate activity_view_pdf_to_save and finish through bind, so the same checks
 * apply to every instance. The fields are fixed once built, and getRoot returns the root the
 * binding was built from.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetLoading;

public final class ActivityViewPdfToSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CardView llBottom;

  /**
   * The view under the loading id must be the app's WidgetLoading class, because bind casts it to
   * that type.
   */
  @NonNull
  public final WidgetLoading loading;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public ActivityViewPdfToSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull CardView llBottom, @NonNull WidgetLoading loading,
      @NonNull PDFView pdfView, @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llBottom = llBottom;
    this.loading = loading;
    this.pdfView = pdfView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPdfToSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPdfToSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false here; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_view_pdf_to_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPdfToSaveBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error path reports the view that was actually missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llBottom;
      CardView llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      WidgetLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Ids mix styles such as btnSave, pdf_view and tool_bar, and each must match the layout's id
      // exactly for its lookup to succeed.
      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass; any other root type
      // throws ClassCastException here.
      return new ActivityViewPdfToSaveBinding((ConstraintLayout) rootView, btnSave, llBottom,
          loading, pdfView, toolBar, tvTitle);
    }
    // Reports the earliest missing id in lookup order, e.g. com.galvoro.evrovik:id/pdf_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
