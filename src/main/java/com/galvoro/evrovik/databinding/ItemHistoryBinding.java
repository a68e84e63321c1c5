/*
 * Abstract data-binding holder for the item_history layout, exposing its single TextView
 * tvHistory. Static bind and inflate entry points pass the layout id to the ViewDataBinding
 * helpers and cast what comes back. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one, so
 * every path ends in ViewDataBinding.bind or inflateInternal.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHistory;

    /**
     * Hands the binding component, root view and count of observed local fields to
     * ViewDataBinding; tvHistory must already be the located child view.
     */
    public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHistory = tvHistory;
    }

    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_history, since the layout id
        // decides which binding class the helper builds.
        return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHistoryBinding)inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attach false, so the root stays detached and gets no layout
        // params from a container.
        return (ItemHistoryBinding)inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
