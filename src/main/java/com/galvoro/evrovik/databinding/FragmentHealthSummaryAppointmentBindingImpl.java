/*
 * Keeps the health-summary appointment views, reached through a slot table, and a single
 * pending-rebind flag. Construction maps the tree, tags the root and calls invalidateAll, whose
 * requestRebind leads to executeBindings clearing the flag again.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHealthSummaryAppointmentBindingImpl extends FragmentHealthSummaryAppointmentBinding {
  /**
   * Five ids map to slots 1 to 5; slot 0 is reserved for the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_summary, 3);
    sViewsWithIds.put(R.id.tv_plan, 4);
    sViewsWithIds.put(R.id.tv_visit_doctor_if, 5);
  }

  public long dirtyFlags = -1;

  public FragmentHealthSummaryAppointmentBindingImpl(DataBindingComponent component, @NonNull View root) {
    super(root, 0, component
        );
    // The count 6 covers the root plus the five mapped ids. A slot whose id is not found in the
    // tree stays null.
    final Object[] bindings = mapBindings(component, root, 6, null, sViewsWithIds);
    final androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) bindings[1];
    final android.widget.TextView tvPlan = (android.widget.TextView) bindings[4];
    final android.widget.TextView tvSummary = (android.widget.TextView) bindings[3];
    final android.widget.TextView tvTitle = (android.widget.TextView) bindings[2];
    final android.widget.TextView tvVisitDoctorIf = (android.widget.TextView) bindings[5];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 is enough to mark a rebind as pending, because hasPendingBindings only tests for
        // non-zero.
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
    // Clearing the flag under the lock makes hasPendingBindings report false from then on, until
    // the next invalidateAll.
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
