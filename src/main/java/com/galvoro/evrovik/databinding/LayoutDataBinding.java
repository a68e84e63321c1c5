/*
 * Binds the layout_data layout: a LinearLayout root with six children, namely a FrameLayout, two
 * LinearLayouts and three TextViews. inflate builds the layout and calls bind, which resolves the
 * six children one by one in declaration order. The first missing child stops binding with a
 * NullPointerException naming its ID, so a returned binding always has all six children set.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnShowAll;

  @NonNull
  public final LinearLayout layoutValue;

  @NonNull
  public final LinearLayout layoutValueMore;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTestName;

  public LayoutDataBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnShowAll,
      @NonNull LinearLayout layoutValue, @NonNull LinearLayout layoutValueMore,
      @NonNull TextView tvNote, @NonNull TextView tvShowAll, @NonNull TextView tvTestName) {
    this.rootView = rootView;
    this.btnShowAll = btnShowAll;
    this.layoutValue = layoutValue;
    this.layoutValueMore = layoutValueMore;
    this.tvNote = tvNote;
    this.tvShowAll = tvShowAll;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching at this point would
    // return the parent instead of the root.
    View root = inflater.inflate(R.layout.layout_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataBinding bind(@NonNull View rootView) {
    int id;
    // The id variable also serves as the error report. Each step stores its ID before the lookup,
    // so breaking out leaves the failed ID for the message below.
    missingId: {
      id = R.id.btn_show_all;
      FrameLayout btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.layout_value;
      LinearLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.layout_value_more;
      LinearLayout layoutValueMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutValueMore == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // If btn_show_all and tv_show_all were both missing, the earlier btn_show_all check breaks
      // first and the message names only that ID.
      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new LayoutDataBinding((LinearLayout) rootView, btnShowAll, layoutValue, layoutValueMore,
          tvNote, tvShowAll, tvTestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
