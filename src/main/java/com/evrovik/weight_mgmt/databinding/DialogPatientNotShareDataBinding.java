/*
 * Binds the small dialog_patient_not_share_data layout: inflate builds it, and bind checks that
 * the btn_dismiss and tv_content children exist under a LinearLayout root before returning a
 * binding that holds them.
 */
package com.evrovik.weight_mgmt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovik.weight_mgmt.R;

public final class DialogPatientNotShareDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView tvContent;

  public DialogPatientNotShareDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDismiss, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientNotShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientNotShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind expects.
    // Attaching to parent, when asked, is done by hand afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_patient_not_share_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientNotShareDataBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    // The block is left at btn_dismiss when that view is missing, whatever the state of
    // tv_content, and at tv_content only when btn_dismiss was found.
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogPatientNotShareDataBinding((LinearLayout) rootView, btnDismiss, tvContent);
    }
    // Runs only after a break; the resource name of the missing view is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
