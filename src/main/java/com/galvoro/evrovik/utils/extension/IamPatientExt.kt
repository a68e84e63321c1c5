/*
 * Reads a patient's nationality and residence from its issue and resident countries, with flag ids
 * from the deprecated getImageResId; each returns null when that country is missing.
 */
package com.galvoro.evrovik.utils.extension

import android.content.Context
import com.evrovik.entities.iam.patient.IamPatient

fun IamPatient.getNationalityFlagResourceId(context: Context) =
    issueCountry?.getImageResId(context)

fun IamPatient.getNationality() = issueCountry?.niceName

fun IamPatient.getResidenceFlagResourceId(context: Context) =
    residentCountry?.getImageResId(context)

fun IamPatient.getResidence() = residentCountry?.niceName
