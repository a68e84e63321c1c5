/*
 * Parcelable, Gson-mapped company of a work experience entry, holding its id, name and avatar
 * file.
 */
package com.evrovik.entities.iam.doctor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so Kotlin callers must pass all three.
 */
@Parcelize
data class WorkExperiencesCompany(
    @SerializedName(value = "avatar")
    val avatar: ExtFileInfo?,
    @SerializedName(value = "id")
    val id: Int?,
    @SerializedName(value = "name")
    val name: String?,
) : Parcelable
