/*
 * Concrete binding for the verify-appointment screen. Static tables tell mapBindings where each
 * view lands in a three-slot array, and the second constructor unpacks that array. A dirty-flag
 * word records what needs rebinding. A change in the included content binding reaches
 * onFieldChange and sets a flag; executeBindings then clears the flags and runs the child's
 * pending bindings. The flag word is only read or written under the instance lock.
 */
package com.galvoro.evrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvoro.evrovik.R;

public class ActivityVerifyAppointmentBindingImpl extends ActivityVerifyAppointmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included content binding (from the include under view
        // 0), and 2 the toolbar, matching the 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_verify_appointment"},
            new int[] {1},
            new int[] {R.layout.content_verify_appointment});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and stored in slot 2, which the constructor casts to
        // Toolbar.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityVerifyAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityVerifyAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding; onFieldChange switches on
        // that index.
        super(bindingComponent, root, 1
            , (com.galvoro.evrovik.databinding.ContentVerifyAppointmentBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the child as observed field 0, so its changes call back into onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.layoutVerify);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 1 (0x2) alone, then invalidates
                // the child too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutVerify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings is what runs the child's
        // bindings.
        if (layoutVerify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        layoutVerify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVerify((com.galvoro.evrovik.databinding.ContentVerifyAppointmentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole child, sets flag 0 (0x1) and returns true; any other
     * field id leaves the flags unchanged and returns false.
     */
    public final boolean onChangeLayoutVerify(com.galvoro.evrovik.databinding.ContentVerifyAppointmentBinding LayoutVerify, int fieldId) {
        // 0 is BR._all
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
            // Flags are cleared before the child runs, so a change that arrives while the child is
            // executing sets a fresh flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutVerify);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutVerify
        flag 1 (0x2L): null
    flag mapping end*/
}
