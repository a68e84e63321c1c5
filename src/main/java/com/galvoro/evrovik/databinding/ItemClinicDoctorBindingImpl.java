/*
 * Concrete binding for item_clinic_doctor with nothing to bind, so executeBindings only clears the
 * dirty flag. sViewsWithIds assigns each child with an id a slot, mapBindings fills a six-slot
 * array from the view tree, and the constructor casts the slots into the parent's fields. Here the
 * root view itself becomes cardItem. mDirtyFlags is read and written under synchronized(this) in
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.galvoro.evrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public class ItemClinicDoctorBindingImpl extends ItemClinicDoctorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 5 because slot 0 holds the root.
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.iv_trusted_stamp, 4);
        sViewsWithIds.put(R.id.rv_available_time, 5);
    }

    public ItemClinicDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemClinicDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] is passed as cardItem. The other slots are reordered to fit the
        // parent's parameters: for example, bindings[4] (iv_trusted_stamp) goes to ivTrustedStamp
        // ahead of bindings[2] and bindings[3].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // cardItem is the root, so clearing its tag comes just before setRootTag stores this
        // binding on the same view.
        this.cardItem.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones start value to 1 and requests a rebind.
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
        // Accepts every variableId and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the rebind does. Pending bindings stay false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
