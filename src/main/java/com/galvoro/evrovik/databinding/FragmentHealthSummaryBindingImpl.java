/*
 * Exposes the health summary screen's nineteen mapped views through a slot table and tracks one
 * pending-rebind flag. The constructor fills the slots by walking the tree under the
 * RelativeLayout root, tags the root with this binding and marks it dirty. executeBindings then
 * just resets the flag, as onFieldChange reports no changes.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHealthSummaryBindingImpl extends FragmentHealthSummaryBinding {
  /**
   * Slots run from 1 to 19 in the order the ids are put. tv_summary, tv_plan and
   * tv_visit_doctor_if sit at slots 9 to 11 here but at 3 to 5 in the appointment binding, since
   * each table belongs to its own layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_header, 2);
    sViewsWithIds.put(R.id.tv_time_update, 3);
    sViewsWithIds.put(R.id.layout_content, 4);
    sViewsWithIds.put(R.id.tv_edit_on, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_patient, 7);
    sViewsWithIds.put(R.id.tv_last_update, 8);
    sViewsWithIds.put(R.id.tv_summary, 9);
    sViewsWithIds.put(R.id.tv_plan, 10);
    sViewsWithIds.put(R.id.tv_visit_doctor_if, 11);
    sViewsWithIds.put(R.id.layout_history, 12);
    sViewsWithIds.put(R.id.rv_summary_history, 13);
    sViewsWithIds.put(R.id.layout_bottom, 14);
    sViewsWithIds.put(R.id.layout_patient_info, 15);
    sViewsWithIds.put(R.id.img_patient_avatar, 16);
    sViewsWithIds.put(R.id.tv_patient_name, 17);
    sViewsWithIds.put(R.id.layout_time_created, 18);
    sViewsWithIds.put(R.id.tv_time_created, 19);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1;

  public FragmentHealthSummaryBindingImpl(DataBindingComponent component, @NonNull View root) {
    super(root, 0, component
        );
    // The 20 slots cover the root at 0 and the nineteen mapped ids. The largest slot, 19 for
    // tv_time_created, must stay below this count.
    final Object[] bindings = mapBindings(component, root, 20, null, sViewsWithIds);
    // The casts tie each slot to a widget type, such as a Fresco SimpleDraweeView for the avatar
    // at 16 and a RecyclerView for the history list at 13. If the layout changes one of these
    // views to another type, the cast throws ClassCastException here.
    final com.facebook.drawee.view.SimpleDraweeView imgPatientAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[16];
    final android.widget.LinearLayout layoutBottom = (android.widget.LinearLayout) bindings[14];
    final android.widget.LinearLayout layoutContent = (android.widget.LinearLayout) bindings[4];
    final android.widget.LinearLayout layoutHistory = (android.widget.LinearLayout) bindings[12];
    final android.widget.RelativeLayout layoutPatientInfo = (android.widget.RelativeLayout) bindings[15];
    final android.widget.LinearLayout layoutTimeCreated = (android.widget.LinearLayout) bindings[18];
    final androidx.recyclerview.widget.RecyclerView rvSummaryHistory = (androidx.recyclerview.widget.RecyclerView) bindings[13];
    final androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    final android.widget.TextView tvEditOn = (android.widget.TextView) bindings[5];
    final android.widget.TextView tvHeader = (android.widget.TextView) bindings[2];
    final android.widget.TextView tvLastUpdate = (android.widget.TextView) bindings[8];
    final android.widget.TextView tvPatient = (android.widget.TextView) bindings[7];
    final android.widget.TextView tvPatientName = (android.widget.TextView) bindings[17];
    final android.widget.TextView tvPlan = (android.widget.TextView) bindings[10];
    final android.widget.TextView tvSummary = (android.widget.TextView) bindings[9];
    final android.widget.TextView tvTimeCreated = (android.widget.TextView) bindings[19];
    final android.widget.TextView tvTimeUpdate = (android.widget.TextView) bindings[3];
    final android.widget.TextView tvTitle = (android.widget.TextView) bindings[6];
    final android.widget.TextView tvVisitDoctorIf = (android.widget.TextView) bindings[11];
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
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
