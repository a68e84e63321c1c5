/*
 * Binds the reason-list layout's toolbar and RecyclerView through a two-entry slot table and
 * tracks a pending-rebind flag. Construction maps the views, records this binding on the root and
 * marks it dirty; executeBindings only resets the flag.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentListReasonBindingImpl extends FragmentListReasonBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rv_reason, 2);
  }

  public long dirtyFlags = -1;

  public FragmentListReasonBindingImpl(DataBindingComponent component, @NonNull View root) {
    super(root, 0, component
        );
    // 3 slots: the root LinearLayout at 0, toolbar at 1 and rv_reason at 2.
    final Object[] bindings = mapBindings(component, root, 3, null, sViewsWithIds);
    final androidx.recyclerview.widget.RecyclerView rvReason = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    final androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll runs last, after the root tag is set, so the rebind it requests acts on a
    // fully set-up binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the starting -1, counts as pending.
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
