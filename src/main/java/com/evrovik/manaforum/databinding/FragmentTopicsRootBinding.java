/*
 * Gives typed access to the views of the fragment_topics_root layout, a ConstraintLayout root with
 * a toolbar, two image views, a horizontal scroll view, a LinearLayout and a ViewPager2. inflate
 * creates the view tree and delegates to bind. bind resolves six child ids in order and either
 * returns the filled binding or throws naming the first id it could not find.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentTopicsRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnCreatePost;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentTopicsRootBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnCreatePost,
      @NonNull ImageView btnFilter, @NonNull LinearLayout tabLayout,
      @NonNull HorizontalScrollView tabScroll, @NonNull Toolbar toolBar,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.btnCreatePost = btnCreatePost;
    this.btnFilter = btnFilter;
    this.tabLayout = tabLayout;
    this.tabScroll = tabScroll;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  /**
   * Each child is looked up with ViewBindings.findChildViewById and cast to its field's type; a
   * view found under the right id but of another class throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentTopicsRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_create_post;
      ImageView btnCreatePost = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePost == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_scroll;
      HorizontalScrollView tabScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class makes this cast throw after all
      // six lookups have passed.
      return new FragmentTopicsRootBinding((ConstraintLayout) rootView, btnCreatePost, btnFilter,
          tabLayout, tabScroll, toolBar, viewPager);
    }
    // Reached only through a break, with id naming the first absent view; for example, if
    // tab_scroll is missing, the message ends in "id/tab_scroll" and tool_bar and view_pager are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTopicsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTopicsRootBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of parent; addView below
    // performs the attach, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topics_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
