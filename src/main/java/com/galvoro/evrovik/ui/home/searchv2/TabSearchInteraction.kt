/*
 * Callbacks a parent fragment implements to receive this tab's taps; AI suggestion taps do nothing
 * by default.
 */
package com.galvoro.evrovik.ui.home.searchv2

import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor

interface TabSearchInteraction {
    fun onClickDoctor(doctor: IamDoctor)
    fun onClickClinic(clinic: IamClinic)
    fun onClickAISuggestion(term: String) {}
    fun onClickViewAll(tab: FindTab)
}
