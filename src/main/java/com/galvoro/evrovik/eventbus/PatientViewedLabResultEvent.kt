package com.galvoro.evrovik.eventbus

import com.galvoro.evrovik.data.model.labresult.LabResult

/**
 * A lab result was opened and marked viewed; the list replaces its row with [labResult].
 */
data class PatientViewedLabResultEvent(val labResult: LabResult)
