/*
 * Gives typed access to the views of fragment_switch_mode: two FrameLayouts and two RadioButtons
 * named for a live and a test mode, plus a Toolbar, all under a LinearLayout root. inflate reads
 * the layout and defers to bind, which requires all five children. bind checks them in the order
 * layout_live_mode, layout_test_mode, rb_live_mode, rb_test_mode, tool_bar. Only the first absent
 * child is reported, since the lookup stops there.
 */
package com.galvoro.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.developer.R;

/**
 * Holds no state beyond the six view references, which are final and set once in the constructor.
 */
public final class FragmentSwitchModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutLiveMode;

  @NonNull
  public final FrameLayout layoutTestMode;

  @NonNull
  public final RadioButton rbLiveMode;

  @NonNull
  public final RadioButton rbTestMode;

  @NonNull
  public final Toolbar toolBar;

  public FragmentSwitchModeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutLiveMode,
      @NonNull FrameLayout layoutTestMode, @NonNull RadioButton rbLiveMode,
      @NonNull RadioButton rbTestMode, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.layoutLiveMode = layoutLiveMode;
    this.layoutTestMode = layoutTestMode;
    this.rbLiveMode = rbLiveMode;
    this.rbTestMode = rbTestMode;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here even when the caller asked to attach, so the root is added to
    // the parent exactly once, by the next lines.
    View root = inflater.inflate(R.layout.fragment_switch_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchModeBinding bind(@NonNull View rootView) {
    int id;
    // Suppose rb_test_mode is absent: the first three lookups succeed and id becomes
    // R.id.rb_test_mode. The break then skips the constructor, and the exception below names that
    // id; tool_bar is never looked up.
    missingId: {
      id = R.id.layout_live_mode;
      FrameLayout layoutLiveMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveMode == null) {
        break missingId;
      }

      id = R.id.layout_test_mode;
      FrameLayout layoutTestMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestMode == null) {
        break missingId;
      }

      id = R.id.rb_live_mode;
      RadioButton rbLiveMode = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveMode == null) {
        break missingId;
      }

      id = R.id.rb_test_mode;
      RadioButton rbTestMode = ViewBindings.findChildViewById(rootView, id);
      if (rbTestMode == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentSwitchModeBinding((LinearLayout) rootView, layoutLiveMode,
          layoutTestMode, rbLiveMode, rbTestMode, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
