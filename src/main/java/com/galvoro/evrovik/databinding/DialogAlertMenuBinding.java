/*
 * Gives typed access to the views of the dialog_alert_menu layout. Both inflate methods build the
 * view tree and pass its root to bind. bind looks up five required child views in a fixed order
 * and stores them in final fields, along with the root cast to LinearLayout. getRoot returns that
 * same root.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class DialogAlertMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvAlert;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReadAll;

  public DialogAlertMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutEmpty, @NonNull RecyclerView rvAlert, @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull TextView tvCancel, @NonNull TextView tvReadAll) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvAlert = rvAlert;
    this.swipeRefresh = swipeRefresh;
    this.tvCancel = tvCancel;
    this.tvReadAll = tvReadAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here, so inflate returns the new root itself. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_alert_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id names the first missing view and later ones go
    // unchecked.
    missingId: {
      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_alert;
      RecyclerView rvAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      AppSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_read_all;
      TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogAlertMenuBinding((LinearLayout) rootView, layoutEmpty, rvAlert, swipeRefresh, tvCancel, tvReadAll);
    }
    // The resource name, not the raw integer, goes into the message. For example, if the second
    // lookup fails, the name ends in id/rv_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
