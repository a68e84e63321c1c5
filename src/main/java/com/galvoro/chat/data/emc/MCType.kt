/*
 * Holds a Gson-mapped, Parcelable record whose properties are all nullable and default to null, so
 * keys missing from the JSON stay null.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only fields is a var, so it can be replaced after parsing.
 */
@Parcelize
data class MCType(

    @SerializedName("object")
    val fObject: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("fields")
    var fields: List<MCTypeField>? = null,

    @SerializedName("is_default")
    val isDefault: Boolean? = null
) : Parcelable
