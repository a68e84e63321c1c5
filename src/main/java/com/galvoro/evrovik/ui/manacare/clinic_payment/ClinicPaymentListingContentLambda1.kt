/*
 * Forwards each ItemClinicPaymentVM to clinicPaymentListingContentLambda1Lambda0 and returns its
 * result unchanged.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

class ClinicPaymentListingContentLambda1:(ItemClinicPaymentVM)->Any? {
    override fun invoke(item: ItemClinicPaymentVM) = clinicPaymentListingContentLambda1Lambda0(item)
}
