/*
 * Gives typed access to the views of the fragment_update_country layout. These are a search field,
 * a country list, a progress bar, a toolbar, a title and two custom widgets, WidgetBottomButton
 * and WidgetLoadingSuccess. The inflate overloads inflate the layout and call bind. bind resolves
 * the seven children by id in order and returns the object only when all are present; otherwise it
 * throws naming the first missing id.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetBottomButton;
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess;

public final class FragmentUpdateCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A custom WidgetBottomButton found at btn_save. Its behaviour lives in that class.
   */
  @NonNull
  public final WidgetBottomButton btnSave;

  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Held as an EditText despite its tv prefix, so the text the user types can be read from it.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitle;

  public FragmentUpdateCountryBinding(@NonNull LinearLayout rootView, @NonNull WidgetBottomButton btnSave, @NonNull WidgetLoadingSuccess loading, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCountry, @NonNull Toolbar toolBar, @NonNull EditText tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.loading = loading;
    this.progressBar = progressBar;
    this.rvCountry = rvCountry;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the inflated root to parent by hand only when attachToParent is true; a null parent in
    // that case fails at addView.
    View root = inflater.inflate(R.layout.fragment_update_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so the exception names a single id even if several views are
    // missing.
    missingId: {
      id = R.id.btn_save;
      WidgetBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.loading;
      // findChildViewById returns the view with its static type inferred from the assignment. A
      // view of the wrong class at this id fails with ClassCastException rather than returning
      // null.
      WidgetLoadingSuccess loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, the outermost element this binding
      // expects.
      return new FragmentUpdateCountryBinding((LinearLayout) rootView, btnSave, loading, progressBar, rvCountry, toolBar, tvSearch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
