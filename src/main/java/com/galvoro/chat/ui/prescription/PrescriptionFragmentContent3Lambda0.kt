/*
 * Function object that maps an ItemMedicineShow to a value by delegating to
 * PrescriptionFragmentContent3.invokeLambda0.
 */
package com.galvoro.chat.ui.prescription

/**
 * Static lambda used in [PrescriptionFragmentContent].
 */
private class PrescriptionFragmentContent3Lambda0 : Function1<ItemMedicineShow, Any?> {
    override fun invoke(it: ItemMedicineShow): Any? =
        PrescriptionFragmentContent3.invokeLambda0(it)
}
