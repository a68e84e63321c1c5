package com.galvoro.evrovik.eventbus

import com.galvoro.evrovik.data.model.labresult.LabResult

/**
 * A lab result was paid for (a doctor's opinion); the list replaces its row with [labResult].
 */
data class PatientPaidLabResultEvent(val labResult: LabResult)
