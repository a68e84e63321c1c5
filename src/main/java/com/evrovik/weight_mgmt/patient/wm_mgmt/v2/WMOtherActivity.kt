/*
 * Holds one activity: a nullable title, an optional image by URL or resource id, and optional
 * source data.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

data class WMOtherActivity(
    val title: String?,
    val imageUrl: String? = null,
    val imageRes: Int? = null,
    val originalData: Any? = null
)
