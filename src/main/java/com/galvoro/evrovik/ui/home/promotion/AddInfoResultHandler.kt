/*
 * Takes a Pair result whose second item may be an AddInfoInput and acts on the
 * ConsultPatientDetailsFragment held as this function reference's receiver. A null result is
 * ignored. A present but invalid input opens an activity through mediaLauncher when the flag is
 * true. Every other case submits the form fields and media through forceRequestConsult.
 */
package com.galvoro.evrovik.ui.home.promotion

import android.os.Bundle

import co.velvezo.extensions.textString

import com.galvoro.evrovik.ui.appointment.book.AddInfoInput

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddInfoResultHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    descriptor: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, descriptor, flags), Function1<Any?, Any?> {

    operator fun invoke(result: Pair<Boolean, AddInfoInput?>?) {
        with(receiver as ConsultPatientDetailsFragment) {
            if (result == null) {
                return
            }
            val input = result.second
            // A null input falls to the else branch, so a missing input still submits the consult.
            // Only a present input that fails isValid blocks it.
            if (input != null && !input.isValid()) {
                // When first is false, an invalid input is dropped with no further action.
                if (result.first) {
                    val bundle = Bundle()
                    bundle.putParcelable("extra_input", input)
                    val intent = createIntent(ai.dordevik.anurasdk.output.o50.c::class, bundle)
                    mediaLauncher.a(intent, null)
                }
            } else {
                // _binding!! throws if the view has been destroyed, so this must run while the
                // fragment's view exists.
                val binding = _binding!!
                val reason = binding.edtReason.textString()
                val mediaList = mediaState.value.e
                    .mapNotNull { it.b }
                val medicalConditions = binding.edtMedicalCondition.textString()
                val drugAllergies = binding.edtDrugAllergies.textString()
                viewModel().forceRequestConsult(reason, medicalConditions, drugAllergies, mediaList)
            }
        }
    }

    /**
     * This is the untyped entry point. A result of any other type throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? =
        invoke(result as Pair<Boolean, AddInfoInput?>?)
}
