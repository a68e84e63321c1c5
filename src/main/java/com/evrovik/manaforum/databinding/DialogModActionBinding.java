/*
 * Wraps the moderator action dialog layout: three LinearLayout rows, two icons, two labels and two
 * divider views, all on a LinearLayout root. Both inflate overloads end in bind, which looks up
 * nine ids in a fixed order. It returns a binding only when every one is found, and the first
 * missing id is named in the thrown exception.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_mod_action: three button rows with their icons and labels, and two divider
 * views.
 */
public final class DialogModActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The btn fields hold LinearLayout containers, not Button widgets.
   */
  @NonNull
  public final LinearLayout btnNewFeed;

  @NonNull
  public final LinearLayout btnRemovePost;

  @NonNull
  public final LinearLayout btnTopic;

  @NonNull
  public final ImageView imgNewFeed;

  @NonNull
  public final ImageView imgTopic;

  @NonNull
  public final TextView tvNewFeed;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Fields are assigned from the parameters as given; nothing is checked here, only in bind.
   */
  public DialogModActionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNewFeed,
      @NonNull LinearLayout btnRemovePost, @NonNull LinearLayout btnTopic,
      @NonNull ImageView imgNewFeed, @NonNull ImageView imgTopic, @NonNull TextView tvNewFeed,
      @NonNull TextView tvTopic, @NonNull View vLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnNewFeed = btnNewFeed;
    this.btnRemovePost = btnRemovePost;
    this.btnTopic = btnTopic;
    this.imgNewFeed = imgNewFeed;
    this.imgTopic = imgTopic;
    this.tvNewFeed = tvNewFeed;
    this.tvTopic = tvTopic;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root rather than the parent;
    // attaching when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mod_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModActionBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that is missing.
    int id;
    missingId: {
      // The three rows are looked up first, then the icons, labels and dividers; this order
      // decides which id is reported when several are missing.
      id = R.id.btn_new_feed;
      LinearLayout btnNewFeed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNewFeed == null) {
        break missingId;
      }

      id = R.id.btn_remove_post;
      LinearLayout btnRemovePost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePost == null) {
        break missingId;
      }

      id = R.id.btn_topic;
      LinearLayout btnTopic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTopic == null) {
        break missingId;
      }

      id = R.id.img_new_feed;
      ImageView imgNewFeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNewFeed == null) {
        break missingId;
      }

      id = R.id.img_topic;
      ImageView imgTopic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      id = R.id.tv_new_feed;
      TextView tvNewFeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewFeed == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.vLine;
      // The dividers are looked up as plain Views, so any view type with these ids passes.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogModActionBinding((LinearLayout) rootView, btnNewFeed, btnRemovePost,
          btnTopic, imgNewFeed, imgTopic, tvNewFeed, tvTopic, vLine, vLine1);
    }
    // Example: if every view but vLine1 is found, id is R.id.vLine1 at the break, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
