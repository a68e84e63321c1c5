/*
 * Request body naming the issue type to report; issueTypeId has no default value.
 */
package com.evrovik.entities.teleconsult.issue

import com.google.gson.annotations.SerializedName

data class CreateIssueBody(
    @SerializedName("issue_type_id") val issueTypeId: String?,
)
