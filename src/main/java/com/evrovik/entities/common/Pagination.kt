/*
 * Gson model of page navigation: page, pages and total as Ints, first/last/next/prev as Strings,
 * each defaulting to null.
 */
package com.evrovik.entities.common

import com.google.gson.annotations.SerializedName

class Pagination(
    @SerializedName("last")
    val last: String? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("next")
    val next: String? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("prev")
    val prev: String? = null,
    @SerializedName("pages")
    val pages: Int? = null,
    @SerializedName("first")
    val first: String? = null
)
