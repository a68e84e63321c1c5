/*
 * Holds one work-experience entry whose fields kotlinx.serialization maps from snake_case JSON
 * keys, and which Parcelize lets Android pass between components.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.galvoro.json.BigIntegerNumericSerializer
import java.math.BigInteger
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so absent JSON keys decode to null; id uses
 * BigIntegerNumericSerializer because kotlinx.serialization has no built-in BigInteger serializer.
 */
@Serializable
@Parcelize
data class WorkExperience(
    @SerialName("company_name")
    val companyName: String? = null,
    @SerialName("company_avatar")
    val companyAvatar: ExtFileInfo? = null,
    @SerialName("company_id")
    val companyId: Int? = null,
    @Serializable(BigIntegerNumericSerializer::class)
    val id: BigInteger? = null,
    val positions: List<ExpPosition>? = null,
    @SerialName("company_avatar_file_id")
    val companyAvatarFileId: String? = null
): Parcelable
