package com.evrovik.manasocial.profile.edit

/**
 * Closed set of signals without fields, so a when over them can skip else.
 */
sealed class UpsertCollegeEvent {
    /**
     * signal fragment to show a calender view
     */
    data object PickDate : UpsertCollegeEvent()

    /**
     * signal fragment that
     * - the data is saved
     * and
     * - can close the fragment now
     */
    data object SubmitDone : UpsertCollegeEvent()

    /**
     * to signal that the user wants to delete this data
     */
    data object DeleteData : UpsertCollegeEvent()
}
