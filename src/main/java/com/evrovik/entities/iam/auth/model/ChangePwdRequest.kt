/*
 * Body of a change-password request carrying the current and new password strings.
 */
package com.evrovik.entities.iam.auth.model

import com.google.gson.annotations.SerializedName

data class ChangePwdRequest(
    @SerializedName("current_password") val currentPassword: String?,
    @SerializedName("new_password") val newPassword: String?,
)
