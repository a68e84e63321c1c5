/*
 * Wraps one inflated evrovik_bundle_item row, meaning a LinearLayout root and its info button,
 * remove button and prefix text, so callers reach them as fields instead of looking up ids. Both
 * inflate overloads read the layout and pass the root to bind. bind looks up each child in turn
 * and stops at the first one that is absent.
 */
package com.galvoro.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.developer.R;

/**
 * Holds typed references to the info and remove buttons and the prefix text of evrovik_bundle_item.
 */
public final class EvrovikBundleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInfo;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final TextView tvPrefix;

  public EvrovikBundleItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnInfo,
      @NonNull AppCompatButton btnRemove, @NonNull TextView tvPrefix) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnRemove = btnRemove;
    this.tvPrefix = tvPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvrovikBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvrovikBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout params for the root. The
    // view is then added by hand only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.evrovik_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvrovikBundleItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently looked-up id, so a break leaves it naming the first
    // missing child. For example, it holds R.id.btn_remove when btnInfo was found but btnRemove
    // was not.
    missingId: {
      id = R.id.btn_info;
      AppCompatButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; any other view type fails here with a
      // ClassCastException.
      return new EvrovikBundleItemBinding((LinearLayout) rootView, btnInfo, btnRemove, tvPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
