/*
 * Binds the fragment_appt_search layout. inflate builds the view tree and hands its root to bind,
 * which resolves each required child by id into a final field and returns one holder. A lookup
 * that finds nothing stops bind at once with a NullPointerException naming that id, so a returned
 * instance has every field set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.NonSwipeableViewPager;

public final class FragmentApptSearchBinding implements ViewBinding {
  /**
   * Holds the same object as contentRoot, because bind casts the one root view and passes it into
   * both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ConstraintLayout groupSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layoutResults;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  public FragmentApptSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout contentRoot, @NonNull EditText edtSearch,
      @NonNull ConstraintLayout groupSearch, @NonNull ImageView ivClear,
      @NonNull LinearLayout layoutResults, @NonNull TabLayout tabLayout,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentRoot = contentRoot;
    this.edtSearch = edtSearch;
    this.groupSearch = groupSearch;
    this.ivClear = ivClear;
    this.layoutResults = layoutResults;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs;
    // parent, if given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_appt_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApptSearchBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after any break, it names the view that was not found.
    int id;
    // Lookups run in a fixed order, alphabetical by id, so if both iv_clear and tab_layout were
    // absent, id would still hold iv_clear when the break lands below.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root itself is cast here, between lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before edt_search is searched.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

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

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_results;
      LinearLayout layoutResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutResults == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentApptSearchBinding((ConstraintLayout) rootView, btnCancel, contentRoot,
          edtSearch, groupSearch, ivClear, layoutResults, tabLayout, viewPager);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
