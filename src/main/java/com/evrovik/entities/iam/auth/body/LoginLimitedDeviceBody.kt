/*
 * Request body carrying a single nullable token under the key token.
 */
package com.evrovik.entities.iam.auth.body

import com.google.gson.annotations.SerializedName

class LoginLimitedDeviceBody (
    @SerializedName("token") val token: String?
)
