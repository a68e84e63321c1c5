/*
 * Gives typed access to the views of the fragment_trusted_model_search_doctor layout. That layout
 * holds a search group with a text field, a search button and a cancel control, plus a
 * swipe-refresh list and a toolbar. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds all seven children in a fixed order and throws for the first one missing, so no
 * partial object is returned.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentTrustedModelSearchDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a TextView despite its name, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnCancelSearch;

  /**
   * Typed as Button, so findChildViewById must find a Button, or a subclass of it, at btn_search.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edtSearch;

  /**
   * The ConstraintLayout holding the search views, kept separately so callers can act on the group
   * as a whole.
   */
  @NonNull
  public final ConstraintLayout groupSearch;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  public FragmentTrustedModelSearchDoctorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelSearch, @NonNull Button btnSearch, @NonNull EditText edtSearch, @NonNull ConstraintLayout groupSearch, @NonNull RecyclerView rvMain, @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.groupSearch = groupSearch;
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrustedModelSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrustedModelSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent through addView, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_trusted_model_search_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrustedModelSearchDoctorBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups follow declaration order. For example, if both edt_search and rv_main are
    // missing, the exception names edt_search because it is checked first.
    missingId: {
      id = R.id.btn_cancel_search;
      TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.group_search;
      ConstraintLayout groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      AppSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. All other arguments have already
      // passed their null checks.
      return new FragmentTrustedModelSearchDoctorBinding((LinearLayout) rootView, btnCancelSearch, btnSearch, edtSearch, groupSearch, rvMain, swipeRefresh, toolBar);
    }
    // Reached only by a break, with id holding the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
