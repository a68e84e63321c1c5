/*
 * Pairs a search text with an optional location and compares params by query and coordinates.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.LocalLocationGS

data class QueryParamGS(
    val query: String = "",
    val location: LocalLocationGS? = null
) {
    /**
     * Two null locations match, so default params count as the same location as a null other.
     */
    fun isSameLocation(other: QueryParamGS?): Boolean {
        return this.location?.lat == other?.location?.lat && this.location?.long == other?.location?.long
    }

    /**
     * A null other never matches here, because query itself is never null.
     */
    fun isSameParam(other: QueryParamGS?): Boolean {
        return this.query == other?.query && isSameLocation(other)
    }

}
