/*
 * Opens ClinicActivity through a deep link whose id parameter is the tapped clinic's id, or null
 * when the clinic has none.
 */
package com.galvoro.evrovik.ui.doctor.v2

import com.evrovik.entities.iam.clinic.IamClinic
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.clinic.ClinicActivity

internal fun DrProfileFragment.onClinicClick(clinic: IamClinic) {
    val deepLink = AppDeepLink.Builder(ClinicActivity::class.java)
    deepLink.addParam("id", clinic.id?.toString())
    startActivity(deepLink.build())
}
