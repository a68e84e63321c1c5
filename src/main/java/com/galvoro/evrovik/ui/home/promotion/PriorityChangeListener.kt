/*
 * Checked-change listener that ignores which button fired and passes only the new checked state to
 * onChangePriority.
 */
package com.galvoro.evrovik.ui.home.promotion

import android.widget.CompoundButton

private class PriorityChangeListener(
    private val fragment: ConsultPaymentDetailFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.onChangePriority(isChecked)
    }
}
