/*
 * Concrete data binding for the payment layout. It maps the inflated tree into a four-slot array,
 * wires the included card binding and the toolbar, and tracks pending rebinding in one bit mask.
 * Changes reported by the included binding set bit 0, invalidateAll sets bit 1, and
 * executeBindings clears the mask and runs the included binding's pending work. The included
 * binding is also invalidated, checked for pending work and given the lifecycle owner along with
 * this one.
 */
package com.galvoro.evrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, includes item_payment, whose binding lands in slot 2; the
        // toolbar goes to slot 3 and the root LinearLayout takes slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_payment"},
            new int[] {2},
            new int[] {com.galvoro.evrovik.R.layout.item_payment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvoro.evrovik.R.id.toolbar, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers layoutCard, which is watched as local field 0 once
        // setContainedBinding registers it.
        super(bindingComponent, root, 1
            , (com.galvoro.evrovik.databinding.ItemPaymentBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        setContainedBinding(this.layoutCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers that the mapping step used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full refresh; when the constructor calls this method, it
                // replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        layoutCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCard((com.galvoro.evrovik.databinding.ItemPaymentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutCard(com.galvoro.evrovik.databinding.ItemPaymentBinding LayoutCard, int fieldId) {
        // Only fieldId 0 marks the card as changed; any other field id leaves the mask untouched
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCard);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCard
        flag 1 (0x2L): null
    flag mapping end*/
}
