/*
 * Holds typed references to the root RelativeLayout of fragment_select_country and six views under
 * it: a ProgressBar, a RecyclerView, a Toolbar, an EditText, a TextView and a plain View.
 * Instances come from inflate, which creates the tree and calls bind, or from bind on an existing
 * tree. bind returns only once every ID has been found and otherwise throws.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed as EditText, so a plain TextView with ID tv_search throws ClassCastException in bind.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a bare View, so a view of any class with ID vLine satisfies bind.
   */
  @NonNull
  public final View vLine;

  public FragmentSelectCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCountry, @NonNull Toolbar toolBar,
      @NonNull EditText tvSearch, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvCountry = rvCountry;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree comes back unattached; a given parent only shapes the root's LayoutParams, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // A missing ID breaks out of the block with id still set to it. The order progress_bar,
    // rv_country, tool_bar, tv_search, tv_title, vLine decides which ID is reported first.
    missingId: {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new FragmentSelectCountryBinding((RelativeLayout) rootView, progressBar, rvCountry,
          toolBar, tvSearch, tvTitle, vLine);
    }
    // Builds the message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
