/*
 * Lists the one-off actions of the work-entry edit screen as a sealed hierarchy, so a when over
 * them can cover every case without an else branch.
 */
package com.evrovik.manasocial.profile.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UpsertWorkEvent {
    /**
     * type is a plain String, so nothing limits it to START_DATE or END_DATE. Being Parcelable
     * lets this event be placed in an Android Bundle.
     */
    @Parcelize
    data class PickDate(val posIndex: Int, val type: String) :
        UpsertWorkEvent(), Parcelable {
        companion object {
            const val START_DATE = "start_date"
            const val END_DATE = "end_date"
        }
    }

    data object PickCompanyPhoto : UpsertWorkEvent()
    data object Save : UpsertWorkEvent()
    data object Delete : UpsertWorkEvent()
    data object SubmitDone : UpsertWorkEvent()
}
