/*
 * Gson-mapped, Parcelable entry that keeps its data type as the raw data_type string.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MCTypeField(

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("data_type")
    val strDataType: String? = null
) : Parcelable {
    /**
     * Recomputed on every read from strDataType via McTypeFieldDataType.fromValue; because it is
     * declared in the body rather than the constructor, it is not parcelled.
     */
    val dataType: McTypeFieldDataType?
        get() = McTypeFieldDataType.fromValue(strDataType)
}
