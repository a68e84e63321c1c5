/*
 * Binds the item_member_status layout: a LinearLayout root holding an action text, an
 * AvatarWidget, a progress bar and a name text. bind walks the four required children in a fixed
 * order and throws on the first one absent. It then casts the given view to LinearLayout for the
 * root. The inflate overloads always inflate detached, attach manually if asked, and return
 * through bind.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvoro.avatar.AvatarWidget;

public final class ItemMemberStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final AvatarWidget imgAvatar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvName;

    /**
     * Parameter order matches the field order. textView and textView2 share a type, so swapping
     * them would compile but would bind the action and name texts the wrong way round.
     */
    public ItemMemberStatusBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull AvatarWidget avatarWidget, @NonNull ProgressBar progressBar2, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.btnAction = textView;
        this.imgAvatar = avatarWidget;
        this.progressBar = progressBar2;
        this.tvName = textView2;
    }

    @NonNull
    public static ItemMemberStatusBinding bind(@NonNull View view) {
        // Lookups run btnAction, imgAvatar, progressBar, tvName. If imgAvatar is missing, the
        // message names imgAvatar, and progressBar and tvName are never looked up.
        int id = R.id.btnAction;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.imgAvatar;
            // A view with this ID that is not an AvatarWidget makes the cast throw
            // ClassCastException rather than the missing-view exception.
            AvatarWidget avatarWidget = (AvatarWidget) ViewBindings.findChildViewById(view, id);
            if (avatarWidget != null) {
                id = R.id.progressBar;
                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar2 != null) {
                    id = R.id.tvName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new ItemMemberStatusBinding((LinearLayout) view, textView, avatarWidget, progressBar2, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMemberStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemMemberStatusBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Setting attachToParent to true with a null viewGroup fails here when addView is called.
        View inflate = layoutInflater.inflate(R.layout.item_member_status, viewGroup, false);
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
