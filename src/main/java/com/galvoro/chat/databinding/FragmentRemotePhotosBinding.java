/*
 * Holds the views of the fragment_remote_photos layout. It resolves the same toolbar,
 * tv_description and vp_photo ids as the photo view binding, plus a settings icon. The inflate
 * overloads create the tree, optionally add it to a parent, and hand it to bind. bind resolves the
 * children in order, starting with iv_settings, and throws if any one of them is missing.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.chat.R;

public final class FragmentRemotePhotosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Required like the others, so a layout variant without iv_settings cannot be bound by this
   * class.
   */
  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ViewPager vpPhoto;

  public FragmentRemotePhotosBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettings, @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull ViewPager vpPhoto) {
    this.rootView = rootView;
    this.ivSettings = ivSettings;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemotePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemotePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not parent. parent, which
    // may be null, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_remote_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemotePhotosBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block before the constructor runs. id keeps the
    // value of the failed lookup, so the error below names the right view.
    missingId: {
      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      ViewPager vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      return new FragmentRemotePhotosBinding((LinearLayout) rootView, ivSettings, toolbar, tvDescription, vpPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, such as the entry for vp_photo, rather than the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
