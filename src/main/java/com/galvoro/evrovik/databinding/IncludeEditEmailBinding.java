/*
 * Binds the email input, its error text and its required marker from the include_edit_email
 * layout, which is inflated directly into a given parent. inflate attaches the views to that
 * parent and then runs bind on the parent, so getRoot returns the container. bind looks up the
 * three ids in order and throws on the first one not found, naming it in the message.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class IncludeEditEmailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvRequire;

  public IncludeEditEmailBinding(@NonNull View rootView, @NonNull EditText edtEmail,
      @NonNull TextView tvErrorEmail, @NonNull TextView tvRequire) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.tvErrorEmail = tvErrorEmail;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because the inflated views have nowhere to go; the annotation alone
    // does not enforce this.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_edit_email, parent);
    // Binding the parent works because the inflated views are now its descendants.
    return bind(parent);
  }

  @NonNull
  public static IncludeEditEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      // This id is camel case unlike the other two; the lookup must match the spelling of the id
      // declared in the layout.
      id = R.id.tvRequire;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      return new IncludeEditEmailBinding(rootView, edtEmail, tvErrorEmail, tvRequire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
