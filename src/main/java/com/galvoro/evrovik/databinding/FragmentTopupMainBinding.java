/*
 * Holds typed references into the top-up entry layout: a toolbar, a content container, an amount
 * input, a list and a next button. inflate creates fragment_topup_main and passes its root to
 * bind. bind looks up the five children in order and throws on the first absent one, so a returned
 * binding is complete.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentTopupMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * edtTopup is an EditText, so callers read its input through getText, which may be empty; the
   * binding does no parsing or validation.
   */
  @NonNull
  public final EditText edtTopup;

  @NonNull
  public final RecyclerView rvTopUp;

  /**
   * btnNext is typed as Button, while the confirm controls in the two confirmation bindings are
   * plain TextViews, so the view with id btn_next must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnNext;

  public FragmentTopupMainBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolBar,
      @NonNull LinearLayout layoutContent,
      @NonNull EditText edtTopup,
      @NonNull RecyclerView rvTopUp,
      @NonNull Button btnNext) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.layoutContent = layoutContent;
    this.edtTopup = edtTopup;
    this.rvTopUp = rvTopUp;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topup_main, parent, false);
    // Passing true with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, content, input, list, button; the first null ends the block with id
    // still holding that view's id, so each failure names at most one missing view.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.edt_topup;
      EditText edtTopup = ViewBindings.findChildViewById(rootView, id);
      if (edtTopup == null) {
        break missingId;
      }

      id = R.id.rv_top_up;
      RecyclerView rvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (rvTopUp == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast, not looked up, so if the layout's top element is not a LinearLayout this
      // throws ClassCastException even when all five children exist.
      return new FragmentTopupMainBinding((LinearLayout) rootView, toolBar, layoutContent, edtTopup, rvTopUp, btnNext);
    }
    // Only a break reaches here, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
