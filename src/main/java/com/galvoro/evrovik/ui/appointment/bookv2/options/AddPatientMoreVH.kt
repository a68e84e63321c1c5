/*
 * Row holder for an add-patient entry, wired so that a tap anywhere on the row reaches
 * triggerAction with the listener given at construction.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemClinicVisitDetailAddPatientBinding

class AddPatientMoreVH(v: ItemClinicVisitDetailAddPatientBinding, onClickListener: OnActionItemListener) :
    BaseViewHolder<String, ItemClinicVisitDetailAddPatientBinding>(v) {

    /**
     * Both arguments are ignored, so the String item has no effect and the row shows only what its
     * layout holds.
     */
    override val bindView: (ItemClinicVisitDetailAddPatientBinding, String) -> Unit =
        { _, _ -> /* do nothing */ }

    init {
        itemView.setOnClickListener { triggerAction(onClickListener) }
    }
}
