/*
 * Binds the post-type dialog layout. inflate loads R.layout.post_type_dialog and hands the new
 * view to bind. bind confirms that six required child views exist before it wraps the LinearLayout
 * root. Only the root is kept, so callers reach the children through getRoot(). If a child is
 * missing, bind stops at the first absent id in lookup order and throws a NullPointerException
 * that names it.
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

public final class PostTypeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PostTypeDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the right layout params, but the view is added only
    // by the branch below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.post_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTypeDialogBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    // Each step sets id before it tests the result, so a break leaves id on the first missing
    // view. For example, if btn_post and group_anonymous_post are found but group_identified_post
    // is not, the error names group_identified_post and the later three ids are never looked up.
    missingId: {
      id = R.id.btn_post;
      TextView btnPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.group_anonymous_post;
      LinearLayout groupAnonymousPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupAnonymousPost == null) {
        break missingId;
      }

      id = R.id.group_identified_post;
      LinearLayout groupIdentifiedPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupIdentifiedPost == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_post;
      TextView tvAnonymousPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousPost == null) {
        break missingId;
      }

      id = R.id.tv_identified_post;
      TextView tvIdentifiedPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifiedPost == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed; the cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new PostTypeDialogBinding((LinearLayout) rootView);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
