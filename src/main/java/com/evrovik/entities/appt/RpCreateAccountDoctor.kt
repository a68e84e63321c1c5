/*
 * Gson response for doctor account creation, carrying only a registration ID string.
 */
package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName

data class RpCreateAccountDoctor(
    @SerializedName("registration_id")
    val registrationId: String?,
)
