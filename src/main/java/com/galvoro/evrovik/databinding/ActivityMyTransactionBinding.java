/*
 * Gives the transaction screen typed references to the drawer, filter icon, content container and
 * toolbar of activity_my_transaction. inflate builds the tree and bind checks the required
 * children in turn, throwing if any is missing, so a returned binding has no null field.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ActivityMyTransactionBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root by cast rather than by lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMyTransactionBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgFilter,
      @NonNull LinearLayout llContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgFilter = imgFilter;
    this.llContent = llContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so bind receives the layout
    // root and not the parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root itself, so it cannot be missing; a root of any other type throws
      // ClassCastException here, before any child is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyTransactionBinding((DrawerLayout) rootView, drawerLayout, imgFilter, llContent, toolbar);
    }
    // id holds whichever lookup broke out of the block, for example the toolbar id when only the
    // filter icon and the content were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
