/*
 * Display data for one doctor card, where connectedDoctors holds avatar URLs for the stacked row.
 */
package com.galvoro.evrovik.ui.trustedmodel

data class DoctorInTrusted(
    val id: Int?,
    val avatar: String?,
    val name: String?,
    val title: String?,
    val primaryClinicName: String?,
    val otherClinicCount: Int,
    val connectedDoctors: List<String?>?, // url_avatar
    val enableTeleConsult: Boolean
)
