/*
 * Binds an outgoing location message row: a ConstraintLayout root with a rounded content
 * container, a Google Maps MapView, a clickable frame over the map, a status text and a failure
 * icon and text. bind resolves the six children in declaration order and returns them only when
 * all exist, otherwise throwing with the missing view's resource name. The binding only stores the
 * MapView; none of its lifecycle or map-loading calls are made here, and any such calls belong to
 * the code that holds this binding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.galvoro.core.ui.view.RoundConstraintLayout;
import com.galvoro.evrovik.R;

public final class MsgLocationOutgoingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameMapClick;

  @NonNull
  public final ImageView icFailed;

  /**
   * The lookup result is cast on assignment, so the layout must declare RoundConstraintLayout or a
   * subclass for layout_content, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout layoutContent;

  @NonNull
  public final MapView liteListrowMap;

  @NonNull
  public final TextView outMessageStatus;

  @NonNull
  public final TextView tvFailed;

  public MsgLocationOutgoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameMapClick, @NonNull ImageView icFailed,
      @NonNull RoundConstraintLayout layoutContent, @NonNull MapView liteListrowMap,
      @NonNull TextView outMessageStatus, @NonNull TextView tvFailed) {
    this.rootView = rootView;
    this.frameMapClick = frameMapClick;
    this.icFailed = icFailed;
    this.layoutContent = layoutContent;
    this.liteListrowMap = liteListrowMap;
    this.outMessageStatus = outMessageStatus;
    this.tvFailed = tvFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLocationOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLocationOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params that fit that parent, while attachment
    // is left to the flag below.
    View root = inflater.inflate(R.layout.msg_location_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLocationOutgoingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_map_click;
      FrameLayout frameMapClick = ViewBindings.findChildViewById(rootView, id);
      if (frameMapClick == null) {
        break missingId;
      }

      id = R.id.ic_failed;
      ImageView icFailed = ViewBindings.findChildViewById(rootView, id);
      if (icFailed == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RoundConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lite_listrow_map;
      // findChildViewById searches only beneath rootView, so an id set on the root itself would
      // not be found and would be reported missing.
      MapView liteListrowMap = ViewBindings.findChildViewById(rootView, id);
      if (liteListrowMap == null) {
        break missingId;
      }

      id = R.id.out_message_status;
      TextView outMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (outMessageStatus == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      // Constructed only once all six lookups succeed, so no field of the returned binding is
      // null.
      return new MsgLocationOutgoingBinding((ConstraintLayout) rootView, frameMapClick, icFailed,
          layoutContent, liteListrowMap, outMessageStatus, tvFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
