/*
 * Binds the transfer overview layout with eleven required children: a continue control, an amount
 * input, an avatar, an error icon, a content container, an amount list, a toolbar and four text
 * views for info, balance, name and note. inflate builds fragment_transfer_overview and passes its
 * root to bind. bind resolves the children in alphabetical order of their fields and throws on the
 * first one missing. The root is a LinearLayout, while layoutContent is a ConstraintLayout, so the
 * views inside that container are placed by constraints in the layout and the binding only hands
 * out references.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class FragmentTransferOverviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * edtAmount is an EditText; its text can be empty or non-numeric, and the binding does no
   * parsing, so callers must check it before use.
   */
  @NonNull
  public final EditText edtAmount;

  /**
   * ivAvatar is a Fresco SimpleDraweeView; like the avatar on the confirm screen, it needs Fresco
   * initialized before inflation and takes images through Fresco calls.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * ivError is a plain ImageView; showing or hiding it is left to the caller.
   */
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  public FragmentTransferOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue, @NonNull EditText edtAmount, @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivError, @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rvAmount, @NonNull Toolbar toolBar, @NonNull TextView tvInfo, @NonNull TextView tvMyBalance, @NonNull TextView tvName, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtAmount = edtAmount;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.layoutContent = layoutContent;
    this.rvAmount = rvAmount;
    this.toolBar = toolBar;
    this.tvInfo = tvInfo;
    this.tvMyBalance = tvMyBalance;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attachToRoot false keeps the returned view the
    // layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_transfer_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferOverviewBinding bind(@NonNull View rootView) {
    int id;
    // With eleven sequential lookups, a layout missing several ids reports only the earliest in
    // this order; e.g. if both iv_error and tv_note are absent, the message names iv_error and
    // tv_note stays unchecked.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // The top-up main binding also uses the id layout_content, but there it must be a
      // LinearLayout and here a ConstraintLayout; each binding casts to its own type, so the two
      // layouts can differ.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rv_amount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; several are TextViews, so
      // reordering the parameters without reordering this call would compile and silently swap
      // views such as tvInfo and tvName.
      return new FragmentTransferOverviewBinding((LinearLayout) rootView, btnContinue, edtAmount, ivAvatar, ivError, layoutContent, rvAmount, toolBar, tvInfo, tvMyBalance, tvName, tvNote);
    }
    // getResourceName turns the id left by the failed lookup into its package:id/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
