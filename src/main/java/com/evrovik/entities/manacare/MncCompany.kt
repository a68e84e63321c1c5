package com.evrovik.entities.manacare

import android.os.Parcelable
import com.evrovik.entities.file.ExtFileInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MncCompany(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: ExtFileInfo? = null,
    @SerializedName("display_benefit_scheme") val displayBenefitScheme: Boolean? = null,
) : Parcelable
