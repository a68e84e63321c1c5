/*
 * Gives null when the patient or its market id is null. Otherwise it tells whether the market id
 * matches Singapore's ISO code, ignoring case.
 */
package com.evrovik.manasocial.utils

import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.validation.obj.IsoCountryEnum

fun IamPatient?.isSGMarket(): Boolean? {
    return this?.idMarket?.equals(IsoCountryEnum.SINGAPORE.isoCode, ignoreCase = true)
}
