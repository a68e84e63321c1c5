/*
 * Wraps the item_dialog_copy_text layout, whose whole tree is a single TextView root. bind only
 * checks and casts that root, and uses it for both rootView and btnCopyText, so the two fields
 * always point to one view.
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

public final class ItemDialogCopyTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same object as rootView, so a listener or text set through either field acts on the one
   * view.
   */
  @NonNull
  public final TextView btnCopyText;

  public ItemDialogCopyTextBinding(@NonNull TextView rootView, @NonNull TextView btnCopyText) {
    this.rootView = rootView;
    this.btnCopyText = btnCopyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCopyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCopyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next line when requested,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_copy_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCopyTextBinding bind(@NonNull View rootView) {
    // An explicit check, because the @NonNull annotation alone does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID search here: the button is the root itself. A root that is not a TextView
    // throws ClassCastException.
    TextView btnCopyText = (TextView) rootView;

    return new ItemDialogCopyTextBinding((TextView) rootView, btnCopyText);
  }
}
