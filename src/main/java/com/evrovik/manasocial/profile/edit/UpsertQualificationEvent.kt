/*
 * Declares a closed set of three singleton events, so `when` checks can cover every case.
 */
package com.evrovik.manasocial.profile.edit

sealed class UpsertQualificationEvent {
    data object PickDate: UpsertQualificationEvent()
    data object DeleteData: UpsertQualificationEvent()
    data object SubmitDone: UpsertQualificationEvent()
}
