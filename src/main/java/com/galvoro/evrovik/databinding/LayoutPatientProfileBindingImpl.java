/*
 * Implements the layout_patient_profile binding, whose views are seven AppCompatEditText views,
 * ten LinearLayouts, three AppCompatSpinners and two TextViews; the layout declares no variables.
 * The static table gives each child id a fixed array slot, and mapBindings fills a 23-slot array
 * from it. The array constructor passes slots 1 to 22 to the superclass in that same order and
 * keeps slot 0 as the root. Construction marks the binding dirty and executeBindings clears the
 * flag without updating any view.
 */
package com.galvoro.evrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvoro.evrovik.R;

public class LayoutPatientProfileBindingImpl extends LayoutPatientProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root, and each slot number must equal the
        // index cast to the matching widget type in the constructor below. For example et_email is
        // slot 3, so bindings[3] is cast to AppCompatEditText and passed as the third view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_address, 1);
        sViewsWithIds.put(R.id.et_date_of_birth, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.et_firstname, 4);
        sViewsWithIds.put(R.id.et_ic_number, 5);
        sViewsWithIds.put(R.id.et_lastname, 6);
        sViewsWithIds.put(R.id.et_phonenumber, 7);
        sViewsWithIds.put(R.id.layout_address, 8);
        sViewsWithIds.put(R.id.layout_country_of_residence, 9);
        sViewsWithIds.put(R.id.layout_date_of_birth, 10);
        sViewsWithIds.put(R.id.layout_email, 11);
        sViewsWithIds.put(R.id.layout_first_name, 12);
        sViewsWithIds.put(R.id.layout_gender, 13);
        sViewsWithIds.put(R.id.layout_ic_number, 14);
        sViewsWithIds.put(R.id.layout_last_name, 15);
        sViewsWithIds.put(R.id.layout_nationality, 16);
        sViewsWithIds.put(R.id.layout_phone_number, 17);
        sViewsWithIds.put(R.id.spn_country_of_residence, 18);
        sViewsWithIds.put(R.id.spn_gender, 19);
        sViewsWithIds.put(R.id.spn_nationality, 20);
        sViewsWithIds.put(R.id.title_ic_number, 21);
        sViewsWithIds.put(R.id.title_phone_number, 22);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutPatientProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 ids mapped above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public LayoutPatientProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count because no observable fields are tracked; each cast must
        // match the widget type at that id, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root; its tag, which mapBindings reads to find views, is cleared, and
        // setRootTag then records this binding on the root so it can be looked up from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // No variables are declared, so every id is accepted and ignored with a true result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed; the local field count of 0 means no fields are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
