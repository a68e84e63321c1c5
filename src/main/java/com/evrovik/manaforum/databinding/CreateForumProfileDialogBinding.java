/*
 * Wraps the profile dialog layout, exposing the save label, the close icon and a nested binding
 * for the included profile group. bind looks up the save label first, then the group, which it
 * hands to ItemCreateForumProfileBinding.bind, and then the close icon. If any of them is missing,
 * it throws with that id's name.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.create_forum_profile_dialog. The group_profile child is wrapped in its own
 * ItemCreateForumProfileBinding.
 */
public final class CreateForumProfileDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ItemCreateForumProfileBinding profile;

  @NonNull
  public final TextView save;

  /**
   * The parameter order (root, save, profile, close) differs from the field order, so direct
   * callers must follow the signature.
   */
  public CreateForumProfileDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView save,
      @NonNull ItemCreateForumProfileBinding profile, @NonNull ImageView close) {
    this.rootView = rootView;
    this.close = close;
    this.profile = profile;
    this.save = save;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateForumProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateForumProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; adding it to the parent happens
    // afterwards, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.create_forum_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateForumProfileDialogBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.group_profile;
      // Kept as a plain View; its typed fields come from the nested binding built next.
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before iv_close is checked.
      ItemCreateForumProfileBinding binding_profile = ItemCreateForumProfileBinding.bind(profile);

      id = R.id.iv_close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CreateForumProfileDialogBinding((LinearLayout) rootView, save, binding_profile,
          close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
