/*
 * Binds the first profile item layout: a ConstraintLayout root that doubles as groupProfile, plus
 * an arrow image, an avatar SimpleDraweeView and a name text. inflate builds the tree, attaches it
 * to a parent only on request, and delegates to bind. bind checks the three child ids in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class IncludeMyTabProfileFirstItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupProfile;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvName;

  public IncludeMyTabProfileFirstItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupProfile, @NonNull ImageView ivArrow,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.groupProfile = groupProfile;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyTabProfileFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTabProfileFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies layout params, while attachment is left to the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_my_tab_profile_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyTabProfileFirstItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as groupProfile without a lookup, so rootView and groupProfile are the
      // same instance.
      ConstraintLayout groupProfile = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Cast again for the rootView field; both casts need the root to be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new IncludeMyTabProfileFirstItemBinding((ConstraintLayout) rootView, groupProfile,
          ivArrow, ivAvatar, tvName);
    }
    // id still holds the failing lookup, which is converted to its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
