/*
 * Handles the teleconsult button in the same shape as the book flow. A patient gets
 * RequestConsultActivity with consult data for the shown doctor, and the profile title is copied
 * from the view model. A Teleconsult click_button event is logged when the guard call returns
 * true. Any other user finishes the fragment with a result bundle that holds the prepared launch
 * intent under extra_intent, if one was built.
 */
package com.galvoro.evrovik.ui.doctor.v2

import ai.dordevik.anurasdk.output.c20.f0

import android.content.Intent
import android.os.Bundle

import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.chat.v2.ui.request.RequestConsultActivity

@Suppress("CyclomaticComplexMethod")
internal fun DrProfileFragment.onTeleconsultClick() {
    if (viewModel.dataManager.iam.isPatient()) {
        val doctor = viewModel.doctorState.value as IamDoctor?
        startActivity(
            RequestConsultActivity.newIntent(
                requireContext(),
                RequestConsultData
                    .forDoctor(drId = doctor?.id)
                    .copy(
                        profileTitle = viewModel.profileTitle,
                    ),
                null,
            ),
        )
        if (ai.dordevik.anurasdk.output.t20.a.b()) {
            ai.dordevik.anurasdk.output.t20.a.a()
                .logEvent("click_button", ai.dordevik.anurasdk.output.ar.a.a("item_name", "Teleconsult").a)
        }
    } else {
        // The launch intent also gets its own bundle from this fragment under
        // extra_special_bundle, built before the outer bundle.
        val launchIntent: Intent? = prepareLaunchIntentForDoctor()?.apply {
            putExtra("extra_special_bundle", f0.a(this@onTeleconsultClick))
        }
        val bundle: Bundle = f0.a(this)
        if (launchIntent != null) {
            bundle.putParcelable("extra_intent", launchIntent)
        }
        setResultAndFinish(bundle)
    }
}
