/*
 * Maps an index to a non-null key by applying key to items[index]; an index outside items throws.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

class ClinicPaymentItemsKeyMapper(private val key:(Any?)->Any,
        private val items:List<Any?>):(Int)->Any {
    override fun invoke(index: Int) = key(items.get(index))
}
