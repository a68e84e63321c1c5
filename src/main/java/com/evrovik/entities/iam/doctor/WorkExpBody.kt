/*
 * Gson body for one workplace: company name, image file id and nested positions, all nullable.
 */
package com.evrovik.entities.iam.doctor

import com.google.gson.annotations.SerializedName

data class WorkExpBody(
    @SerializedName("work_company_name")
    val name: String?,
    @SerializedName("work_company_image_file_id")
    val avatarFileId: String?,
    @SerializedName("positions")
    val positions: List<WorkExpPositionBody>?
)
