/*
 * Holds the views of one fragment_my_profile_add_company_item row, a Button and a name TextView
 * inside a LinearLayout. inflate creates the row detached unless asked to attach, then bind checks
 * btn_add and tv_name and throws naming whichever is missing first.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentMyProfileAddCompanyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView tvName;

  public FragmentMyProfileAddCompanyItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileAddCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileAddCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a row placed in a RecyclerView, passing the list as parent with attachToParent false
    // gives the row proper layout parameters while leaving attachment to the RecyclerView.
    View root = inflater.inflate(R.layout.fragment_my_profile_add_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileAddCompanyItemBinding bind(@NonNull View rootView) {
    // If btn_add is missing, tv_name is never looked up and the message names btn_add.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentMyProfileAddCompanyItemBinding((LinearLayout) rootView, btnAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
