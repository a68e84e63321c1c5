/*
 * Extension functions read the systolic, diastolic and mental-stress values from a scan record's
 * details, returning 0.0 when the details or the entry is null, so a missing reading looks like
 * zero.
 */
package com.evrovik.weight_mgmt.model

import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.healthsummary.anura.AnuraSignal

fun AnuraScanRecord.getSBP(): Double =
    this.details?.get(AnuraSignal.SYSTOLIC.code) ?: 0.0

fun AnuraScanRecord.getDBP(): Double =
    this.details?.get(AnuraSignal.DIASTOLIC.code) ?: 0.0

fun AnuraScanRecord.getStress(): Double =
    this.details?.get(AnuraSignal.MENTAL_STRESS.code) ?: 0.0
