/*
 * Concrete binding for item_country, whose executeBindings has no views to update, so binding work
 * reduces to dirty-flag bookkeeping. The constructor maps the inflated tree into a three-slot
 * array. It passes slots 1 and 2 to the base class as the image and text views and keeps slot 0 as
 * the root LinearLayout. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings then only clears the flag that hasPendingBindings reads.
 */
package com.galvoro.evrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public class ItemCountryBindingImpl extends ItemCountryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is taken by the root, which
        // is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_flag, 1);
        sViewsWithIds.put(R.id.tv_country_name, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout; setRootTag then records this binding
        // against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads share the lock on this, so a rebind request and a pending check on
        // different threads see the same value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        return;
    }
    /**
     * Starts with every bit set, but field initializers run before the constructor body, so
     * invalidateAll there replaces it with 0x1. hasPendingBindings then stays true until
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
