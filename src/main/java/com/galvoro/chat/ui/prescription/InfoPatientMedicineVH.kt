/*
 * Shows the patient's shipping name, address and phone. Taps on the two edit labels are forwarded
 * to the optional listener.
 */
package com.galvoro.chat.ui.prescription

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemInfoPatientMedicineBinding

class InfoPatientMedicineVH(binding : ItemInfoPatientMedicineBinding, editPrescriptionListener: OnEditPrescriptionListener?) : BaseViewHolder<InfoPatientMedicine,ItemInfoPatientMedicineBinding>(binding) {
    override val bindView: ItemInfoPatientMedicineBinding.(InfoPatientMedicine) -> Unit = {
        tvName.text = it.shippingAddress?.name
        tvAddress.text = it.shippingAddress?.address
        tvPhone.text = it.shippingAddress?.phone
    }
    /**
     * The click handlers are attached once at construction, not in bindView, so rebinding a
     * recycled holder never adds more. With a null listener, both taps do nothing.
     */
    init {
        binding.tvContactEdit.setOnClickListener {
            editPrescriptionListener?.editContactInfo()
        }
        binding.tvMedicineEdit.setOnClickListener {
            editPrescriptionListener?.editMedicines()
        }
    }
}
