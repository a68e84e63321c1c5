/*
 * Binds the item_pending_post layout. Under a LinearLayout root it exposes accept and reject
 * buttons, banner, sensitive-content, tag and unavailable-video groups, author and post images,
 * two divider views, a YouTube player view, and author, content, tag and time texts. bind checks
 * twenty child IDs in a fixed order and stops at the first absent one. Four of them (barrier,
 * group_tag_content, img_tag, tvMod) must exist but are not kept. The other sixteen, plus the
 * root, go into the constructor.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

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

public final class ItemPendingPostBinding implements ViewBinding {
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

    /**
     * Typed as plain View, so any view type with the line_bottom ID satisfies bind.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    /**
     * The player view has to be present for bind to succeed, even where a post has no video.
     */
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
     * Parameters follow field order. Six TextViews and two plain Views are adjacent by type, so a
     * reordering compiles silently and sends, for example, the time text into tvTagName.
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
        // view2 and view3 are declared ahead of the chain so that the combined condition at the
        // iv_post step can assign them.
        View view2;
        View view3;
        // The barrier comes first and is only tested for presence. If it is missing, the message
        // names barrier and no other child is looked up.
        int id = R.id.barrier;
        if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.btnAccept;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.btnReject;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.group_banner;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.group_sensitive;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.group_tag_content;
                            // group_tag_content is required but not stored.
                            if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.group_tags;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout != null) {
                                    id = R.id.group_unavailable_video;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.imgHasSensitive;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView != null) {
                                            id = R.id.img_tag;
                                            // img_tag is required but not stored.
                                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.iv_author;
                                                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
                                                if (simpleDraweeView != null) {
                                                    id = R.id.iv_post;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    // Three lookups are chained with &&, and each
                                                    // assigns id inside the condition. Short-circuiting
                                                    // therefore leaves id at the first one that failed.
                                                    // If iv_post and line_bottom exist but line_top does
                                                    // not, id ends as R.id.line_top. If iv_post itself
                                                    // is null, id stays R.id.iv_post.
                                                    if (imageView2 != null && (view2 = ViewBindings.findChildViewById(view, (id = R.id.line_bottom))) != null && (view3 = ViewBindings.findChildViewById(view, (id = R.id.line_top))) != null) {
                                                        id = R.id.player_view;
                                                        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(view, id);
                                                        if (youTubePlayerView != null) {
                                                            id = R.id.tv_author_id;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView3 != null) {
                                                                id = R.id.tvMod;
                                                                // tvMod is required but not stored.
                                                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                    id = R.id.tv_post_content;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView4 != null) {
                                                                        id = R.id.tv_tag_name;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView5 != null) {
                                                                            id = R.id.tv_time;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView6 != null) {
                                                                                // Local view2 holds line_bottom and becomes
                                                                                // lineBottom, and view3 holds line_top and becomes
                                                                                // lineTop. The root is cast to LinearLayout only
                                                                                // here, after all lookups have passed.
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
        // Falling out of any nested if reaches this throw with id naming the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPendingPostBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPendingPostBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout params only, and attaching is a separate, optional step.
        View inflate = layoutInflater.inflate(R.layout.item_pending_post, viewGroup, false);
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
