/*
 * Holds nullable user identity and contact fields and derives a display name from them.
 */
package com.galvoro.core.data.model.user

data class UserInfo(val userId: Int?,
                    val firstName: String?,
                    val lastName: String?,
                    val name: String?,
                    val avatar: String?,
                    val phoneNumber: String?,
                    val phoneCountryCode: String?
) {
    /**
     * Uses name unless it is null or blank, else joins firstName and lastName with a space, so a
     * null part prints as "null".
     */
    val fullName: String
        get() =
                if (!name.isNullOrBlank())
                    name
                else
                    "$firstName $lastName"
}
