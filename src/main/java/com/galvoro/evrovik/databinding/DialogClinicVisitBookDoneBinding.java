/*
 * Wraps the dialog_clinic_visit_book_done layout, exposing seven required views. Among them are
 * btn_add_calendar and group_add_calendar, btn_done and btn_close, two ImageViews, and the
 * tv_text1 label. Each inflate overload inflates the layout and funnels into bind, which resolves
 * the ids one by one and stops at the first that is absent. A successful bind yields an instance
 * whose eight final fields, root included, are all non-null.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogClinicVisitBookDoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAddCalendar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LinearLayout groupAddCalendar;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText1;

  /**
   * Argument order must match bind's final call. Several parameters share a type, so a swap would
   * still compile.
   */
  public DialogClinicVisitBookDoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddCalendar, @NonNull ImageView btnClose, @NonNull TextView btnDone, @NonNull LinearLayout groupAddCalendar, @NonNull ImageView ivDone, @NonNull ImageView ivIcon, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnAddCalendar = btnAddCalendar;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.groupAddCalendar = groupAddCalendar;
    this.ivDone = ivDone;
    this.ivIcon = ivIcon;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClinicVisitBookDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClinicVisitBookDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a layout-params source here; the inflater returns the root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_clinic_visit_book_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClinicVisitBookDoneBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order. For example, if only iv_icon is absent, the first
    // five succeed and id is left as R.id.iv_icon.
    missingId: {
      id = R.id.btn_add_calendar;
      TextView btnAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCalendar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.group_add_calendar;
      // group_add_calendar is bound as a LinearLayout; a different view type under that id would
      // fail at this assignment with ClassCastException.
      LinearLayout groupAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (groupAddCalendar == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      return new DialogClinicVisitBookDoneBinding((LinearLayout) rootView, btnAddCalendar, btnClose, btnDone, groupAddCalendar, ivDone, ivIcon, tvText1);
    }
    // The thrown message carries the resource name, so a layout edit that drops one of the seven
    // ids is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
