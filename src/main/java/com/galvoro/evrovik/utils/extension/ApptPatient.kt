/*
 * Picks the patient whose id is yourId, else the first one; null for an empty list.
 */
package com.galvoro.evrovik.utils.extension

import com.evrovik.entities.appt.ApptPatient

fun List<ApptPatient>.findDefaultPatient(yourId: Int): ApptPatient? {
    return firstOrNull {
        it.id == yourId
    } ?: getOrNull(0)
}
