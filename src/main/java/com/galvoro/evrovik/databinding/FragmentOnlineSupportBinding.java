/*
 * Binds the fragment_online_support layout, a ConstraintLayout root with a toolbar, a banner
 * image, a hint text and a contact control. inflate creates the tree and calls bind. bind looks up
 * four IDs in order and returns the binding, or throws a NullPointerException naming the first ID
 * not found.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentOnlineSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The contact control is typed as a TextView, not a Button. A view under this ID that is not a
   * TextView fails in bind with ClassCastException.
   */
  @NonNull
  public final TextView btnContact;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvHint;

  public FragmentOnlineSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContact, @NonNull ImageView ivBanner, @NonNull Toolbar toolBar,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.ivBanner = ivBanner;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand. attachToParent true with a null parent
   * throws NullPointerException from addView.
   */
  @NonNull
  public static FragmentOnlineSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineSupportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was missing.
    missingId: {
      id = R.id.btn_contact;
      TextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout ties this binding to that root type in the layout.
      return new FragmentOnlineSupportBinding((ConstraintLayout) rootView, btnContact, ivBanner,
          toolBar, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
