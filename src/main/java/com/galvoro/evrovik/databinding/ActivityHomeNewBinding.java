/*
 * Binds the home screen layout, whose root is a DrawerLayout, to typed references. These cover its
 * start and end menu frames, an inner ConstraintLayout, a LinearLayout tab strip and a
 * non-swipeable view pager. Inflation ends in bind, which checks the children by id in order and
 * throws with the resource name of the first one missing.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.NonSwipeableViewPager;

public final class ActivityHomeNewBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the one cast of the root view.
   */
  @NonNull
  public final DrawerLayout drawerRootHome;

  @NonNull
  public final FrameLayout endMenu;

  @NonNull
  public final ConstraintLayout rootHome;

  @NonNull
  public final FrameLayout startMenu;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  public ActivityHomeNewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerRootHome, @NonNull FrameLayout endMenu,
      @NonNull ConstraintLayout rootHome, @NonNull FrameLayout startMenu,
      @NonNull LinearLayout tabLayout, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.drawerRootHome = drawerRootHome;
    this.endMenu = endMenu;
    this.rootHome = rootHome;
    this.startMenu = startMenu;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to addView so that
    // bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root is taken by cast rather than searched for, since findChildViewById looks only
      // below rootView. A root that is not a DrawerLayout throws ClassCastException before any
      // child lookup.
      DrawerLayout drawerRootHome = (DrawerLayout) rootView;

      id = R.id.end_menu;
      FrameLayout endMenu = ViewBindings.findChildViewById(rootView, id);
      if (endMenu == null) {
        break missingId;
      }

      id = R.id.root_home;
      ConstraintLayout rootHome = ViewBindings.findChildViewById(rootView, id);
      if (rootHome == null) {
        break missingId;
      }

      id = R.id.start_menu;
      FrameLayout startMenu = ViewBindings.findChildViewById(rootView, id);
      if (startMenu == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // findChildViewById infers its return type, so the view behind view_pager must be a
      // NonSwipeableViewPager in the layout, or this assignment throws ClassCastException.
      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeNewBinding((DrawerLayout) rootView, drawerRootHome, endMenu, rootHome,
          startMenu, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
