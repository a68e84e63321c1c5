package com.evrovik.manaforum.databinding;

import ai.dordevik.anurasdk.output.bl.r1;
import ai.dordevik.anurasdk.output.c9.a;
import ai.dordevik.anurasdk.output.ov.f;
import ai.dordevik.anurasdk.output.ov.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for the post type dialog layout. It keeps only the root, yet bind still requires all six
 * child views to exist.
 */
public final class PostTypeDialogBinding implements a {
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

  /**
   * attachToParent true needs a non-null parent; with null, addView throws a NullPointerException.
   */
  @NonNull
  public static PostTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflate build layout params from it, while adding the
    // view is left to the branch below.
    View root = inflater.inflate(g.post_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTypeDialogBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    missingId: {
      id = f.btn_post;
      TextView btnPost = (TextView) r1.a(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = f.group_anonymous_post;
      LinearLayout groupAnonymousPost = (LinearLayout) r1.a(rootView, id);
      if (groupAnonymousPost == null) {
        break missingId;
      }

      id = f.group_identified_post;
      LinearLayout groupIdentifiedPost = (LinearLayout) r1.a(rootView, id);
      if (groupIdentifiedPost == null) {
        break missingId;
      }

      id = f.iv_close;
      ImageView ivClose = (ImageView) r1.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = f.tv_anonymous_post;
      TextView tvAnonymousPost = (TextView) r1.a(rootView, id);
      if (tvAnonymousPost == null) {
        break missingId;
      }

      id = f.tv_identified_post;
      TextView tvIdentifiedPost = (TextView) r1.a(rootView, id);
      if (tvIdentifiedPost == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root is not a LinearLayout.
      return new PostTypeDialogBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
