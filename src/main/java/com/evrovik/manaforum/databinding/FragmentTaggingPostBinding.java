/*
 * Holds typed references to the list, toolbar and text view of the fragment_tagging_post layout.
 * Inflating goes through the three-argument inflate, which creates the layout and passes its root
 * to bind. bind finds rv_main, tool_bar and tv_post in that order and throws on the first one
 * absent.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentTaggingPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvPost;

  /**
   * tvPost comes before toolBar and rvMain here, unlike the field order, so positional arguments
   * must follow this signature.
   */
  public FragmentTaggingPostBinding(@NonNull LinearLayout root, @NonNull TextView tvPost,
      @NonNull Toolbar toolBar, @NonNull RecyclerView rvMain) {
    this.root = root;
    this.rvMain = rvMain;
    this.toolBar = toolBar;
    this.tvPost = tvPost;
  }

  @NonNull
  public static FragmentTaggingPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      return new FragmentTaggingPostBinding((LinearLayout) rootView, tvPost, toolBar, rvMain);
    }
    // getResourceName gives the "package:id/name" form, so the message names the missing view; for
    // example, it ends in "id/tv_post" when only tv_post is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTaggingPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaggingPostBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws NullPointerException at addView; the
    // one-argument overload always passes null and false, so it never reaches that call.
    View root = inflater.inflate(R.layout.fragment_tagging_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
