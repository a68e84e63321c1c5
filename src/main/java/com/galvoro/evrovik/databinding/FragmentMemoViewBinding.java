/*
 * Binds the fragment_memo_view layout, which holds a PDFView from the barteksc pdfviewer library,
 * a Toolbar and two TextViews under a LinearLayout root. Callers inflate through either overload
 * or bind an existing tree; bind checks pdf_view, tool_bar, tv_forward and tv_title in that order
 * and stops at the first one missing.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.galvoro.evrovik.R;

public final class FragmentMemoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvTitle;

  public FragmentMemoViewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView, @NonNull Toolbar toolBar, @NonNull TextView tvForward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolBar = toolBar;
    this.tvForward = tvForward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_memo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemoViewBinding bind(@NonNull View rootView) {
    // Lookup order fixes which id an error reports when several are absent: with both tv_forward
    // and tv_title gone, only tv_forward is named.
    int id;
    missingId: {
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

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself must be the LinearLayout; the four children come from a search of its
      // descendants.
      return new FragmentMemoViewBinding((LinearLayout) rootView, pdfView, toolBar, tvForward, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
