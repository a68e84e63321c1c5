/*
 * Binds the fragment_language layout: a LinearLayout root with a TextView, three LanguageItemView
 * children and a Toolbar. inflate inflates it detached, adds it to the parent only on request, and
 * calls bind. bind resolves btn_confirm, layout_chn, layout_chn_trad, layout_eng and toolbar in
 * that order. It builds the binding only when all five exist, otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.galvoro.evrovik.ui.language.LanguageItemView;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as the app's LanguageItemView, so the view at layout_chn must be of that class.
   */
  @NonNull
  public final LanguageItemView layoutChn;

  @NonNull
  public final LanguageItemView layoutChnTrad;

  @NonNull
  public final LanguageItemView layoutEng;

  @NonNull
  public final Toolbar toolbar;

  public FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull LanguageItemView layoutChn, @NonNull LanguageItemView layoutChnTrad, @NonNull LanguageItemView layoutEng, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutChn = layoutChn;
    this.layoutChnTrad = layoutChnTrad;
    this.layoutEng = layoutEng;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root for bind. attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the error path, with id left at that
    // lookup. For example, if only layout_eng is missing, the first three lookups succeed and
    // layout_eng is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_chn;
      LanguageItemView layoutChn = ViewBindings.findChildViewById(rootView, id);
      if (layoutChn == null) {
        break missingId;
      }

      id = R.id.layout_chn_trad;
      LanguageItemView layoutChnTrad = ViewBindings.findChildViewById(rootView, id);
      if (layoutChnTrad == null) {
        break missingId;
      }

      id = R.id.layout_eng;
      LanguageItemView layoutEng = ViewBindings.findChildViewById(rootView, id);
      if (layoutEng == null) {
        break missingId;
      }

      // Uses R.id.toolbar, not tool_bar as some other layouts do; the id must match this layout
      // exactly.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLanguageBinding((LinearLayout) rootView, btnConfirm, layoutChn, layoutChnTrad, layoutEng, toolbar);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
