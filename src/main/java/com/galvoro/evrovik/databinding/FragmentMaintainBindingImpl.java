/*
 * Holds the maintain screen's toolbar, title and description views by slot beneath a ScrollView
 * root and keeps one pending-rebind flag. The constructor maps the tree, tags the root with this
 * binding and calls invalidateAll, after which executeBindings only clears the flag.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMaintainBindingImpl extends FragmentMaintainBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // tool_bar, tv_title and tv_description take slots 1 to 3, so mapBindings below needs 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
  }

  public long dirtyFlags = -1;

  public FragmentMaintainBindingImpl(DataBindingComponent component, @NonNull View root) {
    super(root, 0, component
        );
    final Object[] bindings = mapBindings(component, root, 4, null, sViewsWithIds);
    final androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) bindings[1];
    final android.widget.TextView tvDescription = (android.widget.TextView) bindings[3];
    final android.widget.TextView tvTitle = (android.widget.TextView) bindings[2];
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Returning false means no observed field change ever asks for a rebind.
    return false;
  }
}
