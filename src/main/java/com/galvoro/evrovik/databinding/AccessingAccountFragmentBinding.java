/*
 * View binding for the accessing_account_fragment layout, whose root is a FrameLayout. Either
 * inflate overload inflates the layout without attaching it, adds it to the parent if asked, and
 * hands the root to bind. bind looks up eight child views by id in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first id it could not find. After
 * construction the fields hold direct references, so callers need no repeated findViewById
 * lookups.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class AccessingAccountFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvError;

  public AccessingAccountFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSend,
      @NonNull View divider, @NonNull EditText edtEmail, @NonNull Toolbar toolbar,
      @NonNull TextView tvContact, @NonNull TextView tvDes, @NonNull TextView tvEmail,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.divider = divider;
    this.edtEmail = edtEmail;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvDes = tvDes;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // layout attributes such as layout_width on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true returns the parent instead of
    // the new root, which bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.accessing_account_fragment, parent, false);
    // A true flag with a null parent fails at addView, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessingAccountFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Layout id tv_error maps to the field tvError.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type throws
      // ClassCastException.
      return new AccessingAccountFragmentBinding((FrameLayout) rootView, btnSend, divider, edtEmail,
          toolbar, tvContact, tvDes, tvEmail, tvError);
    }
    // getResourceName returns the full package:type/entry name, so the message points at one exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
