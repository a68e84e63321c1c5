/*
 * Holds typed references to the views of the fragment_article_detail layout, under a LinearLayout
 * root: a toolbar, a share icon, title, author and timestamp texts, and a WebView for the full
 * content. inflate builds the view tree and hands it to bind, which resolves the six children in a
 * fixed order. bind stops at the first absent child and throws with that view's resource name, so
 * a returned binding has every field set.
 */
package com.galvoro.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.alert.R;

public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvFullContent;

  public FragmentArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShare, @NonNull Toolbar toolBar, @NonNull TextView tvAuthor, @NonNull TextView tvTimestamp, @NonNull TextView tvTitle, @NonNull WebView wvFullContent) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.toolBar = toolBar;
    this.tvAuthor = tvAuthor;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
    this.wvFullContent = wvFullContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means the inflated view is always
    // the layout root itself. The one-argument overload passes a null parent, so the root gets no
    // layout params from a container.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and only the first missing id is reported, so a layout lacking
      // both tv_author and wv_full_content throws for tv_author.
      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_full_content;
      WebView wvFullContent = ViewBindings.findChildViewById(rootView, id);
      if (wvFullContent == null) {
        break missingId;
      }

      return new FragmentArticleDetailBinding((LinearLayout) rootView, imgShare, toolBar, tvAuthor, tvTimestamp, tvTitle, wvFullContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
