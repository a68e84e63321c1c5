/*
 * Gson-mapped model whose only field is the nullable JSON "shared" flag.
 */
package com.evrovik.entities.vital

import com.google.gson.annotations.SerializedName

data class CheckShareDataToDr(
    @SerializedName("shared")
    val shared: Boolean?
)
