/*
 * Holds typed references to the views of the fragment_cancel_feedback layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands the root to bind; bind finds five required
 * views beneath the root in order and builds the binding only when every one is present. A missing
 * view stops the lookup with a NullPointerException naming its ID.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentCancelFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNote;

  public FragmentCancelFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText edtOther, @NonNull RecyclerView rvData, @NonNull Toolbar toolbar,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtOther = edtOther;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind needs; attaching, when
    // asked for, is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_cancel_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's ID, skipping the
    // lookups after it.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_other;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast raises ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentCancelFeedbackBinding((RelativeLayout) rootView, btnSend, edtOther, rvData,
          toolbar, tvNote);
    }
    // getResourceName gives the full name of the missing ID, for example
    // com.galvoro.evrovik:id/rv_data, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
