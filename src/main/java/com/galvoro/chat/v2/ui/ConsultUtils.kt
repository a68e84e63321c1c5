/*
 * Shared helpers for consult screens: building the fee-page intent, choosing the header name and
 * avatar, formatting the initial-fee note with default counts, and tagging message ids.
 */
package com.galvoro.chat.v2.ui

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.v2.ui.consultfee.ConsultFeeFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R

object ConsultUtils {

    /**
     * Used when the caller passes null counts to getInitialFeeNote.
     */
    const val DEFAULT_BASE_MSG_COUNT = 5
    const val DEFAULT_BASE_MINUTE_COUNT = 1

    fun getConsultFeeIntent(consultId: Int?, context: Context, consult: ConsultV2?): Intent {
        val b = ConsultFeeFragment.getBundle(consultId, consult)
        return OpenActivity2.getIntent(context, ConsultFeeFragment::class.java, b)
    }

    fun getDoctorNameAndAva(
        consult: ConsultV2?,
        context: Context,
        @DrawableRes evrovikIcon: Int,
    ): Pair<String?, String?> {
        val doctor = consult?.doctor
        // Service consults get the providers label and a "res:/" string built from the icon id.
        // Otherwise the doctor's name and avatar are returned, and a null consult gives (null,
        // null).
        return if (consult != null && consult.isService()) {
            context.getString(R.string.evrovik_providers_label) to "res:/$evrovikIcon"
        } else {
            doctor?.fullName to doctor?.avatar
        }
    }

    fun getInitialFeeNote(
        context: Context,
        baseMsgCount: Int?,
        baseMinuteCount: Int?,
    ): String {
        // Example: counts null and 3 are formatted as 5 and 3.
        return context.getString(
            R.string.initial_fee_count,
            baseMsgCount ?: DEFAULT_BASE_MSG_COUNT,
            baseMinuteCount ?: DEFAULT_BASE_MINUTE_COUNT,
        )
    }

    fun requestToDoctor(consultData: RequestConsultData?): Boolean {
        // True only when consultData is non-null and has a doctorId.
        return consultData?.doctorId != null
    }
}

fun String.toMessageIdTag(): String {
    // Example: "abc" becomes "message-abc".
    return "message-$this"
}
