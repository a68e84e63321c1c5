/*
 * Concrete binding for the opinion popup layout: the constructor maps the inflated tree into a
 * 14-slot array, hands slots 1 to 13 to the parent's typed fields and keeps slot 0, the root
 * LinearLayout, for itself. The layout binds no variables or observables, so the dirty-flag cycle
 * only records that a pass is pending: invalidateAll sets the flag and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.galvoro.evrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public class FragmentOpinionPopupBindingImpl extends FragmentOpinionPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.layout_opinion, 2);
        sViewsWithIds.put(R.id.tv_opinion_title, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_opinion, 5);
        sViewsWithIds.put(R.id.layout_opinion_payment, 6);
        sViewsWithIds.put(R.id.tv_opinion_title_with_payment, 7);
        sViewsWithIds.put(R.id.layout_opinion_cover, 8);
        sViewsWithIds.put(R.id.img_opinion_cover, 9);
        sViewsWithIds.put(R.id.tv_opinion_fee, 10);
        sViewsWithIds.put(R.id.btn_pay_to_view, 11);
        sViewsWithIds.put(R.id.layout_confirm_read, 12);
        sViewsWithIds.put(R.id.btn_confirm_read, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOpinionPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the 13 ids in sViewsWithIds, so
        // bindings[13] is the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentOpinionPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag replaces it with this binding, which lets the
        // runtime find the binding again from the view.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1,
     * executeBindings resets it to 0, and hasPendingBindings reads it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
