/*
 * Binds layout_debug_options, whose LinearLayout root holds two required TextViews for app info
 * and location setting. inflate always inflates detached and attaches by hand on request. bind
 * then looks up tvAppInfo before tvLocationSetting and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.galvoro.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.developer.R;

public final class LayoutDebugOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvLocationSetting;

  public LayoutDebugOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppInfo,
      @NonNull TextView tvLocationSetting) {
    this.rootView = rootView;
    this.tvAppInfo = tvAppInfo;
    this.tvLocationSetting = tvLocationSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params even though attachment waits on
    // attachToParent; with a null parent the root gets no parent params.
    View root = inflater.inflate(R.layout.layout_debug_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_app_info;
      TextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_setting;
      TextView tvLocationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSetting == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views; the root must also be a LinearLayout
      // for the cast to succeed.
      return new LayoutDebugOptionsBinding((LinearLayout) rootView, tvAppInfo, tvLocationSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
