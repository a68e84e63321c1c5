/*
 * Declares the data-binding type for the terms and conditions layout and leaves the concrete view
 * wiring to a subclass. Each static entry point casts what ViewDataBinding produces for
 * R.layout.fragment_term_and_condition to this type.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTermAndConditionBinding extends ViewDataBinding {
    @NonNull
    public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentTermAndConditionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_term_and_condition, null, false, null);
    }

    @NonNull
    public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return (FragmentTermAndConditionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_term_and_condition, parent, attachToParent, null);
    }

    public static FragmentTermAndConditionBinding bind(@NonNull View view) {
        // The layout ID tells ViewDataBinding which implementation to bind the view with; the cast
        // fails if the result is not this type.
        return (FragmentTermAndConditionBinding) ViewDataBinding.bind(null, view, R.layout.fragment_term_and_condition);
    }

    public FragmentTermAndConditionBinding(View _root, int _localFieldCount,
        Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
