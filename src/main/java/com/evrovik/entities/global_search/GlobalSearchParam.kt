/*
 * Request body for the global search. Every field is nullable with a null default, so a caller
 * sets only the parts it needs. The nested types serialize as the JSON objects inside the sort,
 * filters and location entries.
 */
package com.evrovik.entities.global_search

import com.google.gson.annotations.SerializedName

/**
 * Body of MaNaSearchService.searchGlobal: the keyword, the result types asked for, sorting,
 * attribute filters, an optional position and the page window.
 */
data class GlobalSearchParam(
    @SerializedName("query") val query: String? = null,
    @SerializedName("types") val types: List<String>? = null,
    @SerializedName("sort") val sort: List<Sort>? = null,
    @SerializedName("filters") val filters: List<Filter>? = null,
    @SerializedName("location") val location: Location? = null,
    @SerializedName("offset") val offset: Int? = null,
    @SerializedName("limit") val limit: Int? = null
) {
    /**
     * One sort key; field and direction are sent as given, without checks.
     */
    data class Sort(
        @SerializedName("field") val field: String? = null,
        @SerializedName("direction") val direction: String? = null
    )

    /**
     * Each filter pairs one field with a single string value.
     */
    data class Filter(
        @SerializedName("field") val field: String? = null,
        @SerializedName("value") val value: String? = null
    )

    /**
     * The longitude goes out under the JSON key "long".
     */
    data class Location(
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("long") val long: Double? = null
    )
}
