/*
 * Gives typed access to the views of the item_tab_home layout: a LinearLayout root, two
 * FrameLayout menus, an icon, a TabLayout, a name text view and a RecyclerView. inflate hands the
 * new view to bind, which resolves each child by id in a fixed order. The constructor only stores
 * the results in final fields, so they are set once per binding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemTabHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout endMenu;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout startMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView viewPager;

  public ItemTabHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout endMenu, @NonNull ImageView ivIcon, @NonNull FrameLayout startMenu, @NonNull TabLayout tabLayout, @NonNull TextView tvName, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.endMenu = endMenu;
    this.ivIcon = ivIcon;
    this.startMenu = startMenu;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater uses parent only for layout parameters;
    // attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHomeBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order end_menu, iv_icon, start_menu, tab_layout, tv_name,
    // view_pager; the first null one breaks out of this block with id still set, and that id's
    // resource name becomes the exception message.
    missingId: {
      id = R.id.end_menu;
      FrameLayout endMenu = ViewBindings.findChildViewById(rootView, id);
      if (endMenu == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.start_menu;
      FrameLayout startMenu = ViewBindings.findChildViewById(rootView, id);
      if (startMenu == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view carrying the view_pager id must be a RecyclerView, because the generic result of
      // findChildViewById is assigned to that type.
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ItemTabHomeBinding((LinearLayout) rootView, endMenu, ivIcon, startMenu, tabLayout, tvName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
