/*
 * Binds the item_header_detail_topic layout. It exposes a join button container, its label, a
 * member-count text and a topic-name text, all under a ConstraintLayout root. bind looks up each
 * required child in a fixed order and stops at the first one that is absent. Both inflate
 * overloads inflate the layout detached and then delegate to bind, so every instance returned has
 * all of its children present.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderDetailTopicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout btnJoin;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvNumberMember;

    @NonNull
    public final TextView tvTopicName;

    public ItemHeaderDetailTopicBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.btnJoin = relativeLayout;
        this.tvJoin = textView;
        this.tvNumberMember = textView2;
        this.tvTopicName = textView3;
    }

    @NonNull
    public static ItemHeaderDetailTopicBinding bind(@NonNull View view) {
        // Lookup order is btnJoin, layoutTitle, tvJoin, tvNumberMember, tvTopicName, and nothing
        // after the first missing ID is checked.
        int id = R.id.btnJoin;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            // layoutTitle must exist for bind to succeed, but it is only checked and not kept as a
            // field.
            id = R.id.layoutTitle;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.tvJoin;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tvNumberMember;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.tvTopicName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            return new ItemHeaderDetailTopicBinding((ConstraintLayout) view, relativeLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null. getResourceName turns it into a
        // package:type/entry name, which becomes the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHeaderDetailTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHeaderDetailTopicBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With the parent passed but attachToRoot false, the inflater builds layout params from
        // the parent without adding the view. The view is added afterwards only when
        // attachToParent is true, and that case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_header_detail_topic, viewGroup, false);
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
