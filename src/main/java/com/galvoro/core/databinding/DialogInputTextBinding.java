/*
 * Holds the views of the dialog_input_text layout: a LinearLayout root with no and yes buttons, an
 * EditText, a character-count text and a title. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the five children by id in field order and builds the holder
 * only if every one is found. The first id that is not found stops the search and is named by
 * resource name in a NullPointerException, so a layout change that removes one of these views
 * fails as soon as the dialog is inflated.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextView tvCountChars;

  @NonNull
  public final TextView tvTitle;

  public DialogInputTextBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull EditText edtInput, @NonNull TextView tvCountChars, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.edtInput = edtInput;
    this.tvCountChars = tvCountChars;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; the root is added by hand below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress; e.g. with tv_count_chars absent, btn_no, btn_yes and
    // edt_input are found, then the throw names tv_count_chars and tv_title is skipped.
    int id;
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_count_chars;
      TextView tvCountChars = ViewBindings.findChildViewById(rootView, id);
      if (tvCountChars == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView has to be the layout's LinearLayout root, or the cast throws ClassCastException.
      return new DialogInputTextBinding((LinearLayout) rootView, btnNo, btnYes, edtInput, tvCountChars, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
