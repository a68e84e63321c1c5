/*
 * Binds the find-book root layout to typed fields. Its ConstraintLayout root holds back and send
 * icons, a search field in a container, a logo, results and specialities sections, a RecyclerView,
 * a TabLayout, a Toolbar and a NonSwipeableViewPager. inflate builds the tree and hands the root
 * to bind. bind resolves the children in the order the fields are declared, stops at the first one
 * it cannot find and reports that id in the exception. A returned binding therefore holds every
 * view, and the fields are final, so they keep pointing at that one tree.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.NonSwipeableViewPager;

@SuppressWarnings("NullableProblems")
public final class FragmentFindBookRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNavBack;

  @NonNull
  public final ImageView btnSendAction;

  /**
   * Always the same object as rootView, because bind takes it from the cast root instead of from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout groupSearch;

  @NonNull
  public final ImageView ivAiLogo;

  @NonNull
  public final LinearLayout layoutResults;

  @NonNull
  public final LinearLayout layoutSpecialities;

  @NonNull
  public final RecyclerView rvSpecialist;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * The constructor only copies the references; bind is the path that guarantees each argument was
   * found in the layout.
   */
  public FragmentFindBookRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNavBack, @NonNull ImageView btnSendAction,
      @NonNull ConstraintLayout contentRoot, @NonNull EditText edtSearch,
      @NonNull LinearLayout groupSearch, @NonNull ImageView ivAiLogo,
      @NonNull LinearLayout layoutResults, @NonNull LinearLayout layoutSpecialities,
      @NonNull RecyclerView rvSpecialist, @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnSendAction = btnSendAction;
    this.contentRoot = contentRoot;
    this.edtSearch = edtSearch;
    this.groupSearch = groupSearch;
    this.ivAiLogo = ivAiLogo;
    this.layoutResults = layoutResults;
    this.layoutSpecialities = layoutSpecialities;
    this.rvSpecialist = rvSpecialist;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBookRootBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached and without parent layout params; callers add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBookRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater, so the view is added at most
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.fragment_find_book_root, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBookRootBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. The break skips the constructor
    // and lands on the exception code after the block.
    missingId: {
      id = R.id.btn_nav_back;
      ImageView btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_send_action;
      ImageView btnSendAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAction == null) {
        break missingId;
      }

      // findChildViewById only searches beneath rootView, so the root cannot be found by its own
      // id; it is cast directly instead. id is not updated here because this step never breaks
      // out.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.group_search;
      LinearLayout groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.iv_ai_logo;
      ImageView ivAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLogo == null) {
        break missingId;
      }

      id = R.id.layout_results;
      LinearLayout layoutResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutResults == null) {
        break missingId;
      }

      id = R.id.layout_specialities;
      LinearLayout layoutSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialities == null) {
        break missingId;
      }

      id = R.id.rv_specialist;
      RecyclerView rvSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialist == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last lookup. If only view_pager is absent, all earlier views were found and
      // the message names view_pager.
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast. The same check already applied when
      // contentRoot was cast.
      return new FragmentFindBookRootBinding((ConstraintLayout) rootView, btnNavBack, btnSendAction,
          contentRoot, edtSearch, groupSearch, ivAiLogo, layoutResults, layoutSpecialities,
          rvSpecialist, tabLayout, toolBar, viewPager);
    }
    // id still holds the value from the failed step. For example, a missing tab_layout yields a
    // message that ends in its package:id/tab_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
