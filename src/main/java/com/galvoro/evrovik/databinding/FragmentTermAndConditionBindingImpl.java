/*
 * Concrete binding for the terms and conditions layout. At construction it maps the root and nine
 * children that have IDs into a ten-slot array, casts each to its widget type, and tags the root
 * so the binding can be found from the view again. The layout exposes no variables or observed
 * fields, so executeBindings only clears the dirty mask, while setVariable and onFieldChange do no
 * work. mDirtyFlags is read and written under the instance lock and is what hasPendingBindings
 * reports on.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class FragmentTermAndConditionBindingImpl extends FragmentTermAndConditionBinding {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root, so the nine entries
     * take slots 1 to 9 and mapBindings is asked for 10 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_appointment_for, 2);
        sViewsWithIds.put(R.id.tv_appointment_on, 3);
        sViewsWithIds.put(R.id.tv_appointment_time, 4);
        sViewsWithIds.put(R.id.tv_booking_fee, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.cb_accept, 7);
        sViewsWithIds.put(R.id.tv_accept, 8);
        sViewsWithIds.put(R.id.btn_accept, 9);
    }

    /**
     * Starts at -1 with every bit set, so a new binding reports pending work until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentTermAndConditionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentTermAndConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        Button btnAccept = (Button) bindings[9];
        CheckBox cbAccept = (CheckBox) bindings[7];
        Toolbar toolBar = (Toolbar) bindings[1];
        TextView tvAccept = (TextView) bindings[8];
        TextView tvAppointmentFor = (TextView) bindings[2];
        TextView tvAppointmentOn = (TextView) bindings[3];
        TextView tvAppointmentTime = (TextView) bindings[4];
        TextView tvBookingFee = (TextView) bindings[5];
        WebView webView = (WebView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
