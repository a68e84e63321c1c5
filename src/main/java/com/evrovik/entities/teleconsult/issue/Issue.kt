/*
 * A reported issue: its id and its issue type's id. Being Parcelable, it can be put in a Bundle.
 */
package com.evrovik.entities.teleconsult.issue

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Issue(
    @SerializedName("id") val id: String? = null,
    @SerializedName("issue_type_id") val issueTypeId: String? = null,
) : Parcelable
