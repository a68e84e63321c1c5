/*
 * Binds the twelve required views of the fragment_mana_chat_group_detail layout to typed final
 * fields. inflate builds the view tree and forwards its root to bind. bind looks up each child by
 * id in a fixed order and stops at the first absent one, throwing with its resource name.
 * Otherwise it passes the root, cast to ConstraintLayout, with all twelve views to the
 * constructor, and getRoot returns that root.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentManaChatGroupDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddDoc;

  @NonNull
  public final ImageView btnAddPhoto;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView btnTakeCamera;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ConstraintLayout groupInput;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order follows the fields, and several share a type: swapping btnAddDoc and
   * btnAddPhoto would still compile, yet each field would hold the other view.
   */
  public FragmentManaChatGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddDoc, @NonNull ImageView btnAddPhoto, @NonNull TextView btnSend,
      @NonNull ImageView btnTakeCamera, @NonNull EditText edtInput,
      @NonNull ConstraintLayout groupInput, @NonNull ImageView ivFaq, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvMain, @NonNull Toolbar toolBar, @NonNull TextView tvJoin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddDoc = btnAddDoc;
    this.btnAddPhoto = btnAddPhoto;
    this.btnSend = btnSend;
    this.btnTakeCamera = btnTakeCamera;
    this.edtInput = edtInput;
    this.groupInput = groupInput;
    this.ivFaq = ivFaq;
    this.ivMore = ivMore;
    this.rvMain = rvMain;
    this.toolBar = toolBar;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManaChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_ attributes are not turned into layout parameters
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManaChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated root rather than the parent;
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mana_chat_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManaChatGroupDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_doc;
      // findChildViewById searches below rootView only, so a required id set on the root itself
      // counts as missing.
      ImageView btnAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDoc == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      ImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_take_camera;
      ImageView btnTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeCamera == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.group_input;
      ConstraintLayout groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.iv_faq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The found view is cast to the appcompat Toolbar on assignment; a different widget class
      // under tool_bar throws ClassCastException here rather than being reported as missing.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast can still fail if the layout
      // root is not a ConstraintLayout.
      return new FragmentManaChatGroupDetailBinding((ConstraintLayout) rootView, btnAddDoc,
          btnAddPhoto, btnSend, btnTakeCamera, edtInput, groupInput, ivFaq, ivMore, rvMain, toolBar,
          tvJoin, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_title yields a message
    // ending in id/tv_title. If edt_input and tv_title are both absent, only edt_input is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
