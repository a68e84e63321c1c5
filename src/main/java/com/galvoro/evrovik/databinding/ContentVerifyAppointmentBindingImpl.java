/*
 * Concrete binding for the verify-appointment layout, with no variables and no observed fields.
 * The static table gives each child ID a slot in the array that mapBindings fills, and the
 * constructor passes those slots to the abstract parent. The dirty-flag methods keep the usual
 * pending-then-execute cycle, though executeBindings has nothing to write into the views.
 */
package com.galvoro.evrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvoro.evrovik.R;

public class ContentVerifyAppointmentBindingImpl extends ContentVerifyAppointmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array; index 0 holds the root, so the
        // children take 1 to 12 and mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_code_1, 1);
        sViewsWithIds.put(R.id.et_code_2, 2);
        sViewsWithIds.put(R.id.et_code_3, 3);
        sViewsWithIds.put(R.id.et_code_4, 4);
        sViewsWithIds.put(R.id.et_code_5, 5);
        sViewsWithIds.put(R.id.et_code_6, 6);
        sViewsWithIds.put(R.id.layout_request, 7);
        sViewsWithIds.put(R.id.tv_havent_receive, 8);
        sViewsWithIds.put(R.id.tv_request_sms, 9);
        sViewsWithIds.put(R.id.tv_request_voice, 10);
        sViewsWithIds.put(R.id.tv_resend, 11);
        sViewsWithIds.put(R.id.txt_verify_appointment, 12);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ContentVerifyAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 13-slot array by those indices before the other
        // constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ContentVerifyAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the constructor's invalidateAll sets bit 0, so a new
            // instance stays pending until executeBindings clears it.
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
            // Only clears the flags under the lock; there are no variables, so no expressions are
            // evaluated and no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
