/*
 * Gives typed access to the views of the dialog_consult_hold_money layout, whose LinearLayout root
 * holds an agree Button, a close ImageView and a ComposeView. Both inflate overloads end in bind.
 * bind looks up the three child ids in a fixed order and throws on the first one that is absent,
 * so any instance it returns has every field non-null.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogConsultHoldMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ComposeView cpContent;

  public DialogConsultHoldMoneyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree, @NonNull ImageView btnClose, @NonNull ComposeView cpContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnClose = btnClose;
    this.cpContent = cpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultHoldMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultHoldMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root. Attaching happens
    // below, which means attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_consult_hold_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultHoldMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // message below names the first missing view; e.g. if btn_close is absent, id equals
    // R.id.btn_close at the break and cp_content is never searched.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cp_content;
      ComposeView cpContent = ViewBindings.findChildViewById(rootView, id);
      if (cpContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogConsultHoldMoneyBinding((LinearLayout) rootView, btnAgree, btnClose, cpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
