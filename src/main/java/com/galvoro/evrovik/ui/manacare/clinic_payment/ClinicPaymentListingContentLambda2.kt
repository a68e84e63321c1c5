/*
 * A no-argument callback that does nothing when invoked.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

class ClinicPaymentListingContentLambda2:()->Unit {
    override fun invoke() {}
}
