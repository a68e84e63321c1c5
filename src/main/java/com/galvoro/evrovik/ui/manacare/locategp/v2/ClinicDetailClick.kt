/*
 * Binds one clinic to the detail-navigation callback, so a click passes that clinic's id as text.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import com.evrovik.entities.appt.ApptClinic

class ClinicDetailClick(
    private val goClinicDetail: (String?) -> Unit,
    private val item: ApptClinic
) : () -> Unit {
    override fun invoke() {
        goClinicDetail(item.id.toString())
    }
}
