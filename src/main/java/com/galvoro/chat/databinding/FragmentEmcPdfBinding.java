/*
 * Holds the views of the fragment_emc_pdf layout: a PDFView and a WebView for content, a toolbar
 * and a forward label. inflate creates the tree under an optional parent and passes it to bind.
 * bind resolves the four children in the order pdf_view, toolbar, tv_forward, web_view. The holder
 * is built only when every one of them is found.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentEmcPdfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * pdfView and webView are both required, so bind fails unless the layout contains both.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final WebView webView;

  public FragmentEmcPdfBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView, @NonNull Toolbar toolbar, @NonNull TextView tvForward, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.tvForward = tvForward;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmcPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmcPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself. When attachToParent
    // is true, that root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_emc_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmcPdfBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor. id then names the first lookup that returned
    // null, and the message below reports it by resource name.
    missingId: {
      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentEmcPdfBinding((LinearLayout) rootView, pdfView, toolbar, tvForward, webView);
    }
    // getResourceName gives the full package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
