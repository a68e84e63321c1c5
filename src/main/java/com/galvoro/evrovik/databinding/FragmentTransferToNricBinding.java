/*
 * Gives typed access to the views of the fragment_transfer_to_nric layout, so callers can skip
 * repeated lookups. Both inflate overloads end in bind, and a caller can also pass an existing
 * view to bind directly. bind finds each of the five required children by id and builds the object
 * only when every one is present; otherwise it throws. All fields are final and set once in the
 * constructor, and getRoot returns the outer LinearLayout.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentTransferToNricBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtNric;

  /**
   * A ConstraintLayout child found by its own id. It is a different view from rootView, which is
   * the LinearLayout passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvError;

  public FragmentTransferToNricBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNric, @NonNull ConstraintLayout rootView_, @NonNull Toolbar toolBar, @NonNull TextView tvContinue, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.edtNric = edtNric;
    this.rootView_ = rootView_;
    this.toolBar = toolBar;
    this.tvContinue = tvContinue;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferToNricBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent and no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToNricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand afterwards, so parent still
    // supplies layout params while attachment follows the caller's flag. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_transfer_to_nric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToNricBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.edt_nric;
      EditText edtNric = ViewBindings.findChildViewById(rootView, id);
      if (edtNric == null) {
        break missingId;
      }

      id = R.id.root_view_;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentTransferToNricBinding((LinearLayout) rootView, edtNric, rootView_, toolBar, tvContinue, tvError);
    }
    // Reached only by a break. For example, if edt_nric is found but root_view_ is not, id holds
    // R.id.root_view_ and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
