/*
 * Gson-mapped, parcelable record of one work history entry with its company and positions, plus
 * extension functions that turn the entry and each of its positions into the social module's
 * WorkExperience and ExpPosition types.
 */
package com.evrovik.entities.iam.doctor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.toKxs
import com.evrovik.entities.manasocial.ExpPosition
import com.evrovik.entities.manasocial.WorkExperience
import kotlinx.parcelize.Parcelize
import java.math.BigInteger

/**
 * All fields default to null, so an entry can be built from any subset of the JSON keys.
 */
@Parcelize
data class WorkExperiences(
    @SerializedName(value = "id")
    val id: BigInteger? = null,
    @SerializedName(value = "positions")
    val positions: List<WorkExperiencesPositions>? = null,
    @SerializedName(value = "work_company")
    val workCompany: WorkExperiencesCompany? = null,
) : Parcelable

/**
 * A missing company leaves company name, id, avatar and avatarId null, and null positions stay
 * null; the result keeps this entry's id.
 */
fun WorkExperiences.toSocialWorkExp() = WorkExperience(
    companyName = workCompany?.name,
    companyAvatar = workCompany?.avatar?.toKxs(),
    companyId = workCompany?.id,
    id = id,
    positions = positions?.map { it.toSocialWorkPosition() } as ArrayList<ExpPosition>?,
    companyAvatarFileId = workCompany?.avatar?.id
)

/**
 * Dates are passed on as the raw strings, unparsed; id and title are copied as they are, nulls
 * included.
 */
fun WorkExperiencesPositions.toSocialWorkPosition() = ExpPosition(
    id = id,
    title = title,
    startDateRaw = startDate,
    endDateRaw = endDate
)
