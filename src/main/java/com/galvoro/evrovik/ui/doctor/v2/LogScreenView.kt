/*
 * Logs a screen_view analytics event for the doctor profile, and only when the guard call returns
 * true. The params start with the screen name and the fragment's simple class name. Doctor id,
 * doctor name and an item name for the selected section are then added before the event is sent.
 */
package com.galvoro.evrovik.ui.doctor.v2

import ai.dordevik.anurasdk.output.i30.q

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.iam.doctor.IamDoctor

private suspend fun logScreenView(
    viewModel: DrProfileVM,
    context: Context,
) {
    val fragmentTag = DrProfileFragment::class.simpleName
    if (ai.dordevik.anurasdk.output.t20.a.b()) {
        val analytics: FirebaseAnalytics = ai.dordevik.anurasdk.output.t20.a.a()
        val params = ai.dordevik.anurasdk.output.fi.b.a(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "DoctorProfile",
            FirebaseAnalytics.Param.SCREEN_CLASS,
            fragmentTag,
        )
        ai.dordevik.anurasdk.output.t20.a.d(params, "doctor_id", viewModel.doctorId)
        ai.dordevik.anurasdk.output.t20.a.e(
            params,
            "doctor_name",
            (viewModel.doctorState.value as IamDoctor?)?.name,
        )
        ai.dordevik.anurasdk.output.t20.a.e(
            params,
            FirebaseAnalytics.Param.ITEM_NAME,
            run {
                // selectedIndex is read as a Number and converted to Int. Index 0 maps to the
                // qualifications string, and any other index, such as 1, maps to operating
                // clinics.
                if ((viewModel.loadCountFlow.selectedIndex.value as Number).toInt() == 0) {
                    context.getString(q.qualifications)
                } else {
                    context.getString(q.operating_clinics)
                }
            },
        )
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.a)
    }
}
