/*
 * Binds the per-user video tile layout, R.layout.item_user_video, resolving eight children under a
 * FrameLayout root. The children are image views for emoji, audio status and more, a name
 * TextView, a FrameLayout and ImageView for the video-off state, and two renderers: a
 * RawDataRenderer and a ZoomVideoSDKVideoView. Both are fields of one tile, so a caller can reach
 * either render target from the same binding. Construction goes only through bind, which either
 * fills every field or throws, so every public field of a built instance is non-null.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.zoom.sdk.ZoomVideoSDKVideoView;
import us.zoom.sdksample.R;
import us.zoom.sdksample.rawdata.RawDataRenderer;

public final class ItemUserVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView emojiIv;
    @NonNull
    public final ImageView itemAudioStatus;
    @NonNull
    public final TextView itemUserName;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final FrameLayout videoOffContain;
    @NonNull
    public final ImageView videoOffTips;
    @NonNull
    public final RawDataRenderer videoRawDataRenderer;
    @NonNull
    public final ZoomVideoSDKVideoView videoRenderer;

    private ItemUserVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView emojiIv, @NonNull ImageView itemAudioStatus, @NonNull TextView itemUserName, @NonNull ImageView ivMore, @NonNull FrameLayout videoOffContain, @NonNull ImageView videoOffTips, @NonNull RawDataRenderer videoRawDataRenderer, @NonNull ZoomVideoSDKVideoView videoRenderer) {
        this.rootView = rootView;
        this.emojiIv = emojiIv;
        this.itemAudioStatus = itemAudioStatus;
        this.itemUserName = itemUserName;
        this.ivMore = ivMore;
        this.videoOffContain = videoOffContain;
        this.videoOffTips = videoOffTips;
        this.videoRawDataRenderer = videoRawDataRenderer;
        this.videoRenderer = videoRenderer;
    }

    @NonNull
    public static ItemUserVideoBinding bind(@NonNull View view) {
        // The eight lookups are nested, so each runs only if all earlier ones succeeded, and id is
        // overwritten just before each. For example, if item_user_name is absent, emojiIv and
        // item_audio_status pass, id is left as R.id.item_user_name, and the thrown message names
        // that entry. Later ids such as iv_more are never checked in that case.
        int id = R.id.emojiIv;
        ImageView emojiIv = (ImageView) ViewBindings.findChildViewById(view, id);
        if (emojiIv != null) {
            id = R.id.item_audio_status;
            ImageView itemAudioStatus = (ImageView) ViewBindings.findChildViewById(view, id);
            if (itemAudioStatus != null) {
                id = R.id.item_user_name;
                TextView itemUserName = (TextView) ViewBindings.findChildViewById(view, id);
                if (itemUserName != null) {
                    id = R.id.iv_more;
                    ImageView ivMore = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivMore != null) {
                        id = R.id.video_off_contain;
                        FrameLayout videoOffContain = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (videoOffContain != null) {
                            id = R.id.video_off_tips;
                            ImageView videoOffTips = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (videoOffTips != null) {
                                id = R.id.videoRawDataRenderer;
                                // findChildViewById returns a plain View, so a child with this id
                                // that is not a RawDataRenderer fails this cast with
                                // ClassCastException rather than the missing-view error.
                                RawDataRenderer videoRawDataRenderer = (RawDataRenderer) ViewBindings.findChildViewById(view, id);
                                if (videoRawDataRenderer != null) {
                                    id = R.id.videoRenderer;
                                    ZoomVideoSDKVideoView videoRenderer = (ZoomVideoSDKVideoView) ViewBindings.findChildViewById(view, id);
                                    if (videoRenderer != null) {
                                        // The root is cast to FrameLayout only at this point,
                                        // after all eight children were found.
                                        return new ItemUserVideoBinding((FrameLayout) view, emojiIv, itemAudioStatus, itemUserName, ivMore, videoOffContain, videoOffTips, videoRawDataRenderer, videoRenderer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the failing id, which is more useful in
        // a crash log than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemUserVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemUserVideoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the return value the tile root; attachment to viewGroup follows
        // separately. Attaching requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_user_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
