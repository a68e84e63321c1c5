/*
 * Binds fragment_consult_message, whose root is a DrawerLayout, to typed final fields. inflate
 * creates the tree and calls bind. bind looks up six children by id in order and throws a
 * NullPointerException naming the first missing id; otherwise it builds the binding. The drawer
 * itself is not looked up: drawerLayout and rootView end up referring to one and the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentConsultMessageBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final FrameLayout content;

  /**
   * Set from the root cast in bind, not from an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDoctorName;

  /**
   * Stores arguments as given. Nothing here enforces that drawerLayout and rootView are the same
   * object, which only bind ensures.
   */
  public FragmentConsultMessageBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnMore,
      @NonNull FrameLayout content, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llRootView, @NonNull FrameLayout menuContainer,
      @NonNull Toolbar toolbar, @NonNull TextView txtDoctorName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.llRootView = llRootView;
    this.menuContainer = menuContainer;
    this.toolbar = toolbar;
    this.txtDoctorName = txtDoctorName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches below, so the DrawerLayout root is returned
    // instead of parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_consult_message, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view. For example, a missing menu_container
    // leaves id at R.id.menu_container, and toolbar and txt_doctor_name are not checked.
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is the drawer, so it is cast instead of searched for. This cast runs after
      // btn_more and content are found, so a root of another type throws ClassCastException here,
      // before the remaining ids are looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_root_view;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.menu_container;
      FrameLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is passed both as rootView and as
      // drawerLayout.
      return new FragmentConsultMessageBinding((DrawerLayout) rootView, btnMore, content,
          drawerLayout, llRootView, menuContainer, toolbar, txtDoctorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
