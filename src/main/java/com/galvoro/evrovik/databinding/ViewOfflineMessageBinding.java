/*
 * Binds view_offline_message, a RelativeLayout root holding one AppCompatImageView,
 * btnCloseMessage. inflate creates the layout detached, attaches it on request and passes the root
 * to bind. bind requires that single child and throws with its resource name when it is absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ViewOfflineMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under btn_close_message must be of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView btnCloseMessage;

  public ViewOfflineMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCloseMessage) {
    this.rootView = rootView;
    this.btnCloseMessage = btnCloseMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfflineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.view_offline_message, parent, false);
    // A null parent with attachToParent true fails here; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfflineMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one required child, the labeled block has one exit path, and id always names
    // btn_close_message when it is taken.
    missingId: {
      id = R.id.btn_close_message;
      AppCompatImageView btnCloseMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMessage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ViewOfflineMessageBinding((RelativeLayout) rootView, btnCloseMessage);
    }
    // The resource name of the missing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
