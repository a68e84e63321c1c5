/*
 * Binds the bottom action bar layout, R.layout.layout_bottom_action_bar, whose LinearLayout root
 * is exposed both as rootView and as actionBar. bind finds a ScrollView and four ImageView icons
 * beneath it, for audio, more, share and video. The binding is built only if all five are present,
 * and getRoot returns the same LinearLayout as actionBar.
 */
package us.zoom.sdksample.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import us.zoom.sdksample.R;

public final class LayoutBottomActionBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final ScrollView actionBarScroll;
    @NonNull
    public final ImageView iconAudio;
    @NonNull
    public final ImageView iconMore;
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final ImageView iconVideo;

    private LayoutBottomActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar, @NonNull ScrollView actionBarScroll, @NonNull ImageView iconAudio, @NonNull ImageView iconMore, @NonNull ImageView iconShare, @NonNull ImageView iconVideo) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.actionBarScroll = actionBarScroll;
        this.iconAudio = iconAudio;
        this.iconMore = iconMore;
        this.iconShare = iconShare;
        this.iconVideo = iconVideo;
    }

    @NonNull
    public static LayoutBottomActionBarBinding bind(@NonNull View view) {
        // The root layout is also the action bar itself.
        LinearLayout linearLayout = (LinearLayout) view;
        // No lookup is made for actionBar, since the root already fills that field. The chain
        // therefore starts at action_bar_scroll, which the message names if it is missing.
        int id = R.id.action_bar_scroll;
        // The cast to LinearLayout above runs before any lookup, so a wrong root type fails with
        // ClassCastException even when all children exist.
        ScrollView actionBarScroll = (ScrollView) ViewBindings.findChildViewById(view, id);
        if (actionBarScroll != null) {
            id = R.id.icon_audio;
            ImageView iconAudio = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconAudio != null) {
                id = R.id.icon_more;
                ImageView iconMore = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconMore != null) {
                    id = R.id.icon_share;
                    ImageView iconShare = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (iconShare != null) {
                        // Reached only after scroll, audio, more and share were found. If
                        // icon_video alone is missing, id is left as R.id.icon_video for the
                        // message below.
                        id = R.id.icon_video;
                        ImageView iconVideo = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (iconVideo != null) {
                            // linearLayout is passed twice, so rootView and actionBar are one
                            // object; changes made through either field affect the same view.
                            return new LayoutBottomActionBarBinding(linearLayout, linearLayout, actionBarScroll, iconAudio, iconMore, iconShare, iconVideo);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutBottomActionBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutBottomActionBarBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached so that the returned view is the bar itself. When
        // attachToParent is true, it is added to a viewGroup that must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_bottom_action_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
