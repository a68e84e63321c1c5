/*
 * A key function that returns null for any item and ignores its argument.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

object ClinicPaymentItemsKeyDefault:(Any?)->Nothing? {
    override fun invoke(item: Any?) = null
}
