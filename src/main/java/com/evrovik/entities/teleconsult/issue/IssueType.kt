package com.evrovik.entities.teleconsult.issue

import com.google.gson.annotations.SerializedName

data class IssueType(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("flow") val flow: String? = null,
) {
    /**
     * The flow resolved to IssueFlow; null for a missing or unknown code.
     */
    val flow_2: IssueFlow? get() = IssueFlow.mapValues[flow]
}
