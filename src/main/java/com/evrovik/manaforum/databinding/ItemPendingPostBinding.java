package com.evrovik.manaforum.databinding;

import ai.dordevik.anurasdk.output.bl.r1;
import ai.dordevik.anurasdk.output.c9.a;
import ai.dordevik.anurasdk.output.ov.f;
import ai.dordevik.anurasdk.output.ov.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binds item_pending_post. Sixteen child views are stored. barrier, group_tag_content, img_tag and
 * tvMod are only checked, yet any of them missing still fails the bind.
 */
public final class ItemPendingPostBinding implements a {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnAccept;

    @NonNull
    public final TextView btnReject;

    @NonNull
    public final FrameLayout groupBanner;

    @NonNull
    public final LinearLayout groupSensitive;

    @NonNull
    public final ConstraintLayout groupTags;

    @NonNull
    public final LinearLayout groupUnavailableVideo;

    @NonNull
    public final ImageView imgHasSensitive;

    @NonNull
    public final SimpleDraweeView ivAuthor;

    @NonNull
    public final ImageView ivPost;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final YouTubePlayerView playerView;

    @NonNull
    public final TextView tvAuthorId;

    @NonNull
    public final TextView tvPostContent;

    @NonNull
    public final TextView tvTagName;

    @NonNull
    public final TextView tvTime;

    /**
     * The root comes first, then the sixteen children in field-list order. lineBottom and lineTop
     * are both plain Views, and six arguments are TextViews, so a swap compiles silently.
     */
    public ItemPendingPostBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView, @NonNull SimpleDraweeView simpleDraweeView, @NonNull ImageView imageView2, @NonNull View view, @NonNull View view2, @NonNull YouTubePlayerView youTubePlayerView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.btnAccept = textView;
        this.btnReject = textView2;
        this.groupBanner = frameLayout;
        this.groupSensitive = linearLayout2;
        this.groupTags = constraintLayout;
        this.groupUnavailableVideo = linearLayout3;
        this.imgHasSensitive = imageView;
        this.ivAuthor = simpleDraweeView;
        this.ivPost = imageView2;
        this.lineBottom = view;
        this.lineTop = view2;
        this.playerView = youTubePlayerView;
        this.tvAuthorId = textView3;
        this.tvPostContent = textView4;
        this.tvTagName = textView5;
        this.tvTime = textView6;
    }

    @NonNull
    public static ItemPendingPostBinding bind(@NonNull View view) {
        View view2;
        View view3;
        // The barrier is required but not kept. If the layout loses it, bind throws naming
        // barrier.
        int id = f.barrier;
        if (((Barrier) r1.a(view, id)) != null) {
            id = f.btnAccept;
            TextView textView = (TextView) r1.a(view, id);
            if (textView != null) {
                id = f.btnReject;
                TextView textView2 = (TextView) r1.a(view, id);
                if (textView2 != null) {
                    id = f.group_banner;
                    FrameLayout frameLayout = (FrameLayout) r1.a(view, id);
                    if (frameLayout != null) {
                        id = f.group_sensitive;
                        LinearLayout linearLayout = (LinearLayout) r1.a(view, id);
                        if (linearLayout != null) {
                            // group_tag_content is required though no field holds it.
                            id = f.group_tag_content;
                            if (((LinearLayout) r1.a(view, id)) != null) {
                                id = f.group_tags;
                                ConstraintLayout constraintLayout = (ConstraintLayout) r1.a(view, id);
                                if (constraintLayout != null) {
                                    id = f.group_unavailable_video;
                                    LinearLayout linearLayout2 = (LinearLayout) r1.a(view, id);
                                    if (linearLayout2 != null) {
                                        id = f.imgHasSensitive;
                                        ImageView imageView = (ImageView) r1.a(view, id);
                                        if (imageView != null) {
                                            // img_tag is checked only, but its absence still fails
                                            // the bind.
                                            id = f.img_tag;
                                            if (((ImageView) r1.a(view, id)) != null) {
                                                id = f.iv_author;
                                                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) r1.a(view, id);
                                                if (simpleDraweeView != null) {
                                                    id = f.iv_post;
                                                    ImageView imageView2 = (ImageView) r1.a(view, id);
                                                    // The id assignments sit inside the && chain, so
                                                    // short-circuiting leaves id naming whichever of
                                                    // iv_post, line_bottom or line_top came back null
                                                    // first. Splitting this condition apart without
                                                    // keeping that order would make the exception name
                                                    // the wrong view.
                                                    if (imageView2 != null && (view2 = r1.a(view, (id = f.line_bottom))) != null && (view3 = r1.a(view, (id = f.line_top))) != null) {
                                                        id = f.player_view;
                                                        // Throws ClassCastException if player_view is not a
                                                        // YouTubePlayerView.
                                                        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) r1.a(view, id);
                                                        if (youTubePlayerView != null) {
                                                            id = f.tv_author_id;
                                                            TextView textView3 = (TextView) r1.a(view, id);
                                                            if (textView3 != null) {
                                                                // tvMod is required but not kept.
                                                                id = f.tvMod;
                                                                if (((TextView) r1.a(view, id)) != null) {
                                                                    id = f.tv_post_content;
                                                                    TextView textView4 = (TextView) r1.a(view, id);
                                                                    if (textView4 != null) {
                                                                        id = f.tv_tag_name;
                                                                        TextView textView5 = (TextView) r1.a(view, id);
                                                                        if (textView5 != null) {
                                                                            id = f.tv_time;
                                                                            TextView textView6 = (TextView) r1.a(view, id);
                                                                            if (textView6 != null) {
                                                                                // The root must be a LinearLayout.
                                                                                return new ItemPendingPostBinding((LinearLayout) view, textView, textView2, frameLayout, linearLayout, constraintLayout, linearLayout2, imageView, simpleDraweeView, imageView2, view2, view3, youTubePlayerView, textView3, textView4, textView5, textView6);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPendingPostBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPendingPostBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; the return is the inflated root, not the
        // parent.
        View inflate = layoutInflater.inflate(g.item_pending_post, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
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
