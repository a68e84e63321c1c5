/*
 * Binds the photos-media screen layout: a RelativeLayout root holding a download button, a
 * toolbar, two text views, a top padding view and a ViewPager2 for the photos. The inflate
 * overloads build the view tree and pass it to bind. Bind looks up the six children in a fixed
 * order and builds the binding only when every lookup succeeds. The final fields then expose those
 * views for the life of the instance.
 */
package com.galvoro.photo.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galvoro.photo.view.R;

public final class FragmentPhotosMediaBinding implements ViewBinding {
    @NonNull
    public final ImageView btnDownload;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvUploadTime;
    @NonNull
    public final View vTopPadding;
    @NonNull
    public final ViewPager2 vpPhoto;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Takes views that bind has already resolved and does no checks of its own, so a direct caller
     * is responsible for passing views from the same tree.
     */
    public FragmentPhotosMediaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDownload, @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvUploadTime, @NonNull View vTopPadding, @NonNull ViewPager2 vpPhoto) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvUploadTime = tvUploadTime;
        this.vTopPadding = vTopPadding;
        this.vpPhoto = vpPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPhotosMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotosMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. The addView call below does the
        // attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_photos_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotosMediaBinding bind(@NonNull View rootView) {
        // id always holds the resource being looked up, so when the nested chain falls through,
        // the exception names the first missing view. For example, with btn_download present and
        // toolbar absent, id is R.id.toolbar at the throw and no later lookups run.
        int id = R.id.btn_download;
        ImageView btnDownload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_download);
        if (btnDownload != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.tv_description;
                TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
                if (tvDescription != null) {
                    id = R.id.tv_upload_time;
                    TextView tvUploadTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_upload_time);
                    if (tvUploadTime != null) {
                        id = R.id.v_top_padding;
                        View vTopPadding = ViewBindings.findChildViewById(rootView, R.id.v_top_padding);
                        if (vTopPadding != null) {
                            id = R.id.vp_photo;
                            ViewPager2 vpPhoto = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vp_photo);
                            if (vpPhoto != null) {
                                return new FragmentPhotosMediaBinding((RelativeLayout) rootView, btnDownload, toolbar, tvDescription, tvUploadTime, vTopPadding, vpPhoto);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. A root that is not a RelativeLayout fails
        // at the cast above instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
