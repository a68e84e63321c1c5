/*
 * Maps a lazy-list index to the key computed for the clinic at that position.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import com.evrovik.entities.appt.ApptClinic

class LocateGpItemKey(
    private val key: (ApptClinic) -> Any,
    private val items: List<ApptClinic>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
