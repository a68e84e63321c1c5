/*
 * Nullable onboarding flag, sent as the status object of a doctor update body.
 */
package com.evrovik.entities.iam.doctor

import com.google.gson.annotations.SerializedName

class UpdateDoctorStatus(
    @SerializedName("finished_onboarding")
    val finishedOnBoarding: Boolean?,
)
