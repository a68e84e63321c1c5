/*
 * Wraps the item_dialog_cancel layout, whose root is itself a TextView. For this reason rootView
 * and btnCancel refer to the same object, and bind does no child lookup.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemDialogCancelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same object as rootView; bind passes the root view for both constructor arguments.
   */
  @NonNull
  public final TextView btnCancel;

  public ItemDialogCancelBinding(@NonNull TextView rootView, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; addView below attaches it when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCancelBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time, so this check fails early
    // with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView btnCancel = (TextView) rootView;

    return new ItemDialogCancelBinding((TextView) rootView, btnCancel);
  }
}
