/*
 * Binds a SelectablePatient into one row with full name, relationship text and avatar, and passes
 * taps to triggerAction with the listener given at construction.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemClinicVisitDetailPatientForBinding
import com.galvoro.evrovik.utils.extension.desRelationship
import com.galvoro.evrovik.utils.extension.getFullName

/**
 * mainPatientId is fixed for the life of the holder and is handed to desRelationship on every
 * bind, so the relationship text always relates to that one id.
 */
class PatientVH(v: ItemClinicVisitDetailPatientForBinding, onClickListener: OnActionItemListener, mainPatientId: Int) :
    BaseViewHolder<SelectablePatient, ItemClinicVisitDetailPatientForBinding>(v) {

    override val bindView: (ItemClinicVisitDetailPatientForBinding, SelectablePatient) -> Unit =
        { binding, item ->
            binding.apply {
                val patient = item.patient
                tvPatientForName.text = patient.getFullName()
                // The context comes from the constructor's binding v, which this lambda captures,
                // and not from the lambda's own binding argument.
                tvPatientForTitle.text = patient.desRelationship(v.rootView.context, mainPatientId)
                ivAvatar.setImageURI(patient.avatarUrl)
                rootView.isSelected = item.selected
                ivCheck.visibleOrGone(item.selected)
            }
        }

    init {
        // Unlike the clinic, day and doctor rows, this row sets a plain click listener on
        // itemView.
        itemView.setOnClickListener { triggerAction(onClickListener) }
    }

}
