/*
 * Fetches one doctor's social profile through the view model's social service and returns the
 * unwrapped response data.
 */
package com.evrovik.manasocial.profile

import com.evrovik.entities.manasocial.SocialProfile

class DoctorProfileFetch(
    private val vm: SocialProfileVMImpl,
    private val doctorId: Int?,
) {

    suspend operator fun invoke(): SocialProfile {
        return vm.socialService.getDoctorProfile(doctorId = doctorId).data
    }
}
