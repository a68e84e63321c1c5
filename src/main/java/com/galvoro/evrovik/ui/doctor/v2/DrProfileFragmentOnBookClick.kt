/*
 * Handles the book button on the doctor profile. A patient gets the clinic visit booking flow in a
 * new activity, with a BookApptSmallInput for the shown doctor stored under extra_input. A
 * click_button event tagged Clinic Visit is then logged when the guard call returns true. Any
 * other user finishes the fragment with a result bundle, which carries the prepared launch intent
 * under extra_intent when one exists.
 */
package com.galvoro.evrovik.ui.doctor.v2

import ai.dordevik.anurasdk.output.c20.f0
import ai.dordevik.anurasdk.output.d20.d

import android.content.Intent
import android.os.Bundle

import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment

@Suppress("CyclomaticComplexMethod")
internal fun DrProfileFragment.onBookClick() {
    if (viewModel.dataManager.iam.isPatient()) {
        // The doctor may still be null here, and the booking input then gets a null doctor id.
        val doctor = viewModel.doctorState.value as IamDoctor?
        val input = BookApptSmallInput.forDoctor(
            drId = doctor?.id,
        )
        val bundle = Bundle()
        d.c(bundle, "extra_input", input)
        startActivity(
            OpenActivity2.prepare(
                requireActivity(),
                BookClinicVisitV2Fragment::class.java,
                bundle,
            ),
        )
        if (ai.dordevik.anurasdk.output.t20.a.b()) {
            ai.dordevik.anurasdk.output.t20.a.a()
                .logEvent("click_button", ai.dordevik.anurasdk.output.ar.a.a("item_name", "Clinic Visit").a)
        }
    } else {
        val launchIntent: Intent? = prepareLaunchIntentForDoctor()?.apply {
            putExtra("extra_special_bundle", f0.a(this@onBookClick))
        }
        val bundle: Bundle = f0.a(this)
        if (launchIntent != null) {
            bundle.putParcelable("extra_intent", launchIntent)
        }
        setResultAndFinish(bundle)
    }
}
