/*
 * Binds the PDF viewer layout, whose root is a ConstraintLayout, holding a forward text view, a
 * PDFView, a toolbar and a title. It has the same shape as the binding for fragment_pdf, but it
 * inflates fragment_pdf_viewer and looks up the forward view as btn_forward. bind resolves the ids
 * in order and throws, naming the first missing one.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.galvoro.evrovik.R;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnForward;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references only; bind is where they are found and checked.
   */
  public FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnForward, @NonNull PDFView pdfView, @NonNull Toolbar toolBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnForward = btnForward;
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
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root rather than the parent, so bind receives the root.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    // parent has addView called on it here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Snake_case id, unlike the btnForward id used for the same field in the fragment_pdf
      // binding.
      id = R.id.btn_forward;
      TextView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, btnForward, pdfView, toolBar,
          tvTitle);
    }
    // For example, if tool_bar was absent, id holds R.id.tool_bar, tv_title is never looked up,
    // and the message names tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
