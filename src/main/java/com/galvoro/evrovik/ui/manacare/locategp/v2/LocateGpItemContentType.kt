/*
 * Maps a lazy-list index to the content type of the clinic at that position in items.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import com.evrovik.entities.appt.ApptClinic

class LocateGpItemContentType(
    private val contentType: (ApptClinic) -> Any?,
    private val items: List<ApptClinic>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
