/*
 * Wraps a list of popular search strings in one data value.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.viewobj

data class PopularSearchObjGS(
    val items: List<String>
)
