/*
 * Binds the item_post_comment layout: a ConstraintLayout root with like, more and reply controls,
 * an author image, and author, comment, like-count and time texts. bind checks nine child IDs in
 * order and throws on the first missing one. One of them, group_comment, is required but not kept.
 * Both inflate overloads inflate without attaching, attach on request, and finish in bind, so
 * every instance has all eight stored children.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemPostCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnLike;

    /**
     * Unlike the other two controls, btnMore is an ImageView, and bind casts it as one.
     */
    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final TextView btnReply;

    @NonNull
    public final SimpleDraweeView ivAuthor;

    @NonNull
    public final TextView tvAuthorId;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvTime;

    /**
     * Order matches the fields. textView through textView6 are all TextViews apart from the
     * ImageView and SimpleDraweeView slots, so the compiler will not catch a swap among them.
     */
    public ItemPostCommentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull SimpleDraweeView simpleDraweeView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = constraintLayout;
        this.btnLike = textView;
        this.btnMore = imageView;
        this.btnReply = textView2;
        this.ivAuthor = simpleDraweeView;
        this.tvAuthorId = textView3;
        this.tvComment = textView4;
        this.tvLikeCount = textView5;
        this.tvTime = textView6;
    }

    @NonNull
    public static ItemPostCommentBinding bind(@NonNull View view) {
        // Lookup order is btn_like, btn_more, btn_reply, group_comment, iv_author, tv_author_id,
        // tv_comment, tv_like_count, tv_time. For example, a layout lacking tv_comment fails with
        // that name, and tv_like_count and tv_time are never checked.
        int id = R.id.btn_like;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btn_more;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.btn_reply;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // group_comment must exist but is only tested, not stored.
                    id = R.id.group_comment;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.iv_author;
                        // The cast to SimpleDraweeView throws ClassCastException if iv_author is a
                        // plain ImageView.
                        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
                        if (simpleDraweeView != null) {
                            id = R.id.tv_author_id;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.tv_comment;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.tv_like_count;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView5 != null) {
                                        id = R.id.tv_time;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView6 != null) {
                                            // The root cast runs last, so a non-ConstraintLayout
                                            // root with every child present fails with
                                            // ClassCastException rather than the missing-view
                                            // message.
                                            return new ItemPostCommentBinding((ConstraintLayout) view, textView, imageView, textView2, simpleDraweeView, textView3, textView4, textView5, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds whichever lookup returned null, and getResourceName gives its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null viewGroup fails at addView. With false, the parent only
        // shapes layout params.
        View inflate = layoutInflater.inflate(R.layout.item_post_comment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
