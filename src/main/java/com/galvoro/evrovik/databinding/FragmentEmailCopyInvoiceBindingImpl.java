/*
 * Holds the email-copy-invoice screen's views by slot and tracks whether a rebind is pending. The
 * constructor maps the view tree, tags the root with this binding and marks itself dirty, which
 * schedules executeBindings. That call only clears the flag, since no observed fields are set up
 * here.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEmailCopyInvoiceBindingImpl extends FragmentEmailCopyInvoiceBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
   * btn_send at slot 7 needs an array of 8.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.layout_send_email, 2);
    sViewsWithIds.put(R.id.et_email, 3);
    sViewsWithIds.put(R.id.tv_error_email, 4);
    sViewsWithIds.put(R.id.layout_checkbox_email, 5);
    sViewsWithIds.put(R.id.cb_email, 6);
    sViewsWithIds.put(R.id.btn_send, 7);
  }

  /**
   * All bits are set, so the binding counts as pending until invalidateAll and executeBindings
   * overwrite it.
   */
  public long dirtyFlags = -1;

  public FragmentEmailCopyInvoiceBindingImpl(DataBindingComponent component, @NonNull View root) {
    super(root, 0, component
        );
    // 8 is one more than the highest slot in sViewsWithIds. The casts below assume each id refers
    // to a view of the stated type.
    final Object[] bindings = mapBindings(component, root, 8, null, sViewsWithIds);
    final androidx.appcompat.widget.AppCompatButton btnSend = (androidx.appcompat.widget.AppCompatButton) bindings[7];
    final android.widget.CheckBox cbEmail = (android.widget.CheckBox) bindings[6];
    final androidx.appcompat.widget.AppCompatEditText etEmail = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
    final android.widget.LinearLayout layoutCheckboxEmail = (android.widget.LinearLayout) bindings[5];
    final android.widget.LinearLayout layoutSendEmail = (android.widget.LinearLayout) bindings[2];
    final androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) bindings[1];
    final android.widget.TextView tvErrorEmail = (android.widget.TextView) bindings[4];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so a later bind of the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Each method here reads and writes dirtyFlags under this lock, so hasPendingBindings and
    // executeBindings on other threads see a consistent value.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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
