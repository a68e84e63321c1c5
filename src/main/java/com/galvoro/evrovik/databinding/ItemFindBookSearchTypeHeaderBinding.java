/*
 * Holds direct references to the item_find_book_search_type_header layout: its root LinearLayout,
 * a btn_view_all Button and a tv_title TextView. inflate builds the view tree and hands it to
 * bind. bind looks up both children in order and returns the wrapper, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemFindBookSearchTypeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final TextView tvTitle;

  public ItemFindBookSearchTypeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnViewAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBookSearchTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBookSearchTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent's layout params, then attaches it by hand; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_book_search_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBookSearchTypeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block with id still set to the resource that failed, and that
    // id feeds the message below.
    missingId: {
      id = R.id.btn_view_all;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If btn_view_all exists but tv_title does not, the
      // error names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked and must be a LinearLayout.
      return new ItemFindBookSearchTypeHeaderBinding((LinearLayout) rootView, btnViewAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name, in package:type/entry form, which is appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
