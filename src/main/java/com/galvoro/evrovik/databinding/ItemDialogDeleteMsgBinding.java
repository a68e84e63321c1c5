/*
 * Wraps the item_dialog_delete_msg layout, whose root is a TextView. bind casts that root and
 * stores it as both rootView and btnDeleteMsg. inflate creates the view, attaches it to the parent
 * only when asked, and then calls bind.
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

public final class ItemDialogDeleteMsgBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same view as rootView; the two fields cannot differ.
   */
  @NonNull
  public final TextView btnDeleteMsg;

  public ItemDialogDeleteMsgBinding(@NonNull TextView rootView, @NonNull TextView btnDeleteMsg) {
    this.rootView = rootView;
    this.btnDeleteMsg = btnDeleteMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root keeps only its own layout params.
   */
  @NonNull
  public static ItemDialogDeleteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogDeleteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below controls attaching; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_delete_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogDeleteMsgBinding bind(@NonNull View rootView) {
    // @NonNull does not guard at run time, so a null root is rejected here with a message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only step that can fail after the null check: a root of another view class throws
    // ClassCastException.
    TextView btnDeleteMsg = (TextView) rootView;

    return new ItemDialogDeleteMsgBinding((TextView) rootView, btnDeleteMsg);
  }
}
