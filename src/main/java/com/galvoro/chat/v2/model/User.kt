/*
 * User record that Gson reads from snake_case keys and that Parceler can also parcel.
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler reads the getters and rebuilds the object through the annotated primary constructor.
 */
@Parcel(Parcel.Serialization.BEAN)
data class User @ParcelConstructor constructor(
    @SerializedName("account_type")
    var accountType: Int?,
    @SerializedName("user_id")
    var userId: Int?,
    @SerializedName("uuid")
    var uuid: String?
) {
    /**
     * Leaves all three fields null.
     */
    constructor() : this(
        accountType = null,
        userId = null,
        uuid = null
    )
}
