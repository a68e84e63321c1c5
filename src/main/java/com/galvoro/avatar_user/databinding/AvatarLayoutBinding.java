/*
 * Holds typed references to the views of the avatar_layout resource. inflate adds that layout into
 * the given parent and then binds the parent, so rootView is the caller's ViewGroup rather than a
 * newly created view. bind looks up the four required children by ID and fails, naming the view,
 * if any of them is absent.
 */
package com.galvoro.avatar_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.avatar_user.R;

public final class AvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RelativeLayout backgroundChild;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final LinearLayout groupAvatarName;

  @NonNull
  public final TextView tvSymbol;

  public AvatarLayoutBinding(@NonNull View rootView, @NonNull RelativeLayout backgroundChild,
      @NonNull SimpleDraweeView draweeView, @NonNull LinearLayout groupAvatarName,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.backgroundChild = backgroundChild;
    this.draweeView = draweeView;
    this.groupAvatarName = groupAvatarName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout is attached to it and the
    // parent then becomes the root of the binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.avatar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AvatarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the single error path below while id still
    // holds the ID that was not found. Lookups run in field order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.backgroundChild;
      RelativeLayout backgroundChild = ViewBindings.findChildViewById(rootView, id);
      if (backgroundChild == null) {
        break missingId;
      }

      id = R.id.draweeView;
      SimpleDraweeView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = R.id.groupAvatarName;
      LinearLayout groupAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarName == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new AvatarLayoutBinding(rootView, backgroundChild, draweeView, groupAvatarName,
          tvSymbol);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
