package com.evrovik.weight_mgmt.model

import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.iam.clinic.IamClinic
import com.google.gson.annotations.SerializedName

/**
 * The nurse that weight-management patients book and talk to, read from the remote config key
 * wm_nurse_info: the nurse's doctor id, the clinic and the appointment type of the booking.
 */
data class WMApptNurseConfig(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("clinic")
    val clinic: IamClinic? = null,
    @SerializedName("appt_type")
    val apptType: ApptType? = null,
)
