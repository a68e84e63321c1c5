/*
 * Gson model of one search-history entry; time is mutable, both fields nullable.
 */
package com.galvoro.evrovik.data.model

import com.google.gson.annotations.SerializedName

data class SearchHistoryProduct(

    @field:SerializedName("searchWord")
    val searchWord: String?,

    @field:SerializedName("time")
    var time: Long?
)
