/*
 * Inflates or binds a layout whose RelativeLayout root holds one required image view, and exposes
 * that view. inflate builds the tree unattached, adds it to the parent only on request, and passes
 * it to bind, which looks the image up by id and throws if it is absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class FragmentPagerListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView itemDetailImage;

  public FragmentPagerListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemDetailImage) {
    this.rootView = rootView;
    this.itemDetailImage = itemDetailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters without attaching; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.item_detail_image;
      SimpleDraweeView itemDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here, after the image has been found.
      return new FragmentPagerListBinding((RelativeLayout) rootView, itemDetailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
