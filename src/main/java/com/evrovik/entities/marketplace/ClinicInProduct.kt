/*
 * Ties a product to a clinic: JSON key clinic_id fills id, and clinic_info holds nested IamClinic
 * details.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.iam.clinic.IamClinic
import kotlinx.parcelize.Parcelize

/**
 * Parcelize also writes the nested IamClinic, so that type must be parcelable.
 */
@Parcelize
data class ClinicInProduct(
    @SerializedName("clinic_id")
    val id: Int? = null,

    @SerializedName("clinic_info")
    val clinicInfo: IamClinic? = null
) : Parcelable
