/*
 * Holds typed references to the views of one item_alert_article row inside a LinearLayout root: an
 * article image, seven text views (authorName and tvAuthor, titleContent and tvArticleTitle,
 * shortContent and tvDescription, plus tvTime). inflate creates the row, optionally adds it to a
 * parent and passes it to bind. bind can also be called directly on an already inflated row view,
 * and it checks that all eight children are present before building the binding.
 */
package com.galvoro.alert.databinding;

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

import com.galvoro.alert.R;

public final class ItemAlertArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final TextView shortContent;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor stores the views as given and checks nothing; only bind guarantees they were
   * all found under the same root.
   */
  public ItemAlertArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName, @NonNull ImageView ivArticle, @NonNull TextView shortContent, @NonNull TextView titleContent, @NonNull TextView tvArticleTitle, @NonNull TextView tvAuthor, @NonNull TextView tvDescription, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.ivArticle = ivArticle;
    this.shortContent = shortContent;
    this.titleContent = titleContent;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthor = tvAuthor;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row take its layout params from the
    // parent while leaving it to the caller to decide when the row is added.
    View root = inflater.inflate(R.layout.item_alert_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertArticleBinding bind(@NonNull View rootView) {
    int id;
    // All eight children are required, and the labeled block exits at the first null lookup with
    // id still holding that view's id. For example, a row layout missing only tv_time passes seven
    // checks and reports tv_time.
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.iv_article;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.short_content;
      TextView shortContent = ViewBindings.findChildViewById(rootView, id);
      if (shortContent == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded, and the cast requires the row's root to
      // be a LinearLayout.
      return new ItemAlertArticleBinding((LinearLayout) rootView, authorName, ivArticle, shortContent, titleContent, tvArticleTitle, tvAuthor, tvDescription, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
