/*
 * Binds fragment_list_member_topic: a LinearLayout root holding a tab strip, a toolbar, a title
 * text and a ViewPager2. bind resolves the four children in that order and fails on the first
 * missing one with a NullPointerException naming it. The binding only keeps references: nothing
 * here connects tabLayout to viewPager or sets the title.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentListMemberTopicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * tabLayout and viewPager are separate fields. Any linking between them, such as a
     * TabLayoutMediator, has to be done by the code holding this binding.
     */
    public FragmentListMemberTopicBinding(@NonNull LinearLayout root,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull TextView tvTitle,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentListMemberTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListMemberTopicBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout parameters but left unattached, so
        // the caller controls whether it is added.
        View root = inflater.inflate(R.layout.fragment_list_member_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListMemberTopicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // This layout names its toolbar toolBar, a distinct resource id from the tool_bar used
            // by the detail topic and time filter bindings. Using the wrong constant would not
            // find this view.
            id = R.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // tvTitle is searched from rootView, not from toolBar, so it binds wherever it sits
            // under the root, inside or outside the toolbar.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // ViewPager2 is looked up by its declared type. If the id belonged to another view
            // class, the assignment would throw ClassCastException instead of taking the
            // missing-id path.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all four children are found.
            return new FragmentListMemberTopicBinding((LinearLayout) rootView, tabLayout, toolBar,
                    tvTitle, viewPager);
        }
        // The id reported is the last one assigned, which is the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
