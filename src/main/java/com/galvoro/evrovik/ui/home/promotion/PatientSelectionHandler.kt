/*
 * Forwards a non-null RequestConsultData to navigateToNextStep on the
 * ConsultPatientDetailsFragment held as receiver, and ignores null. The untyped invoke casts its
 * argument, so any other type throws ClassCastException.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.consult.RequestConsultData

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PatientSelectionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    descriptor: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, descriptor, flags), Function1<Any?, Any?> {

    operator fun invoke(value: RequestConsultData?) {
        with(receiver as ConsultPatientDetailsFragment) {
            if (value != null) {
                navigateToNextStep(value)
            }
        }
    }

    override fun invoke(nextStep: Any?): Any? =
        invoke(nextStep as RequestConsultData?)
}
