/*
 * Turns a list index into a content type by passing items[index] to contentType; an index outside
 * items throws.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

class ClinicPaymentItemsContentTypeMapper(private val contentType:(Any?)->Any?,
        private val items:List<Any?>):(Int)->Any? {
    override fun invoke(index: Int) = contentType(items.get(index))
}
