/*
 * Binds layout_network_status, a LinearLayout with two status text views, to typed fields. inflate
 * creates the layout unattached, optionally adds it to a parent, and calls bind, which looks up
 * tvPartyStatus then tvSelfStatus and either returns a binding holding both or throws a
 * NullPointerException naming the first one not found. getRoot returns the LinearLayout the
 * binding was made from.
 */
package com.galvoro.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.video.R;

public final class LayoutNetworkStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPartyStatus;

  @NonNull
  public final TextView tvSelfStatus;

  public LayoutNetworkStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPartyStatus, @NonNull TextView tvSelfStatus) {
    this.rootView = rootView;
    this.tvPartyStatus = tvPartyStatus;
    this.tvSelfStatus = tvSelfStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // needs; had it attached, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_network_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvPartyStatus;
      TextView tvPartyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyStatus == null) {
        break missingId;
      }

      id = R.id.tvSelfStatus;
      TextView tvSelfStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfStatus == null) {
        break missingId;
      }

      return new LayoutNetworkStatusBinding((LinearLayout) rootView, tvPartyStatus, tvSelfStatus);
    }
    // Reached only through a break, so id is the ID of the failed lookup, e.g. tvSelfStatus when
    // only tvPartyStatus is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
