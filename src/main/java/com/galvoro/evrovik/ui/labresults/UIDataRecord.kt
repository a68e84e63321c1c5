/*
 * Pairs a current reading with an optional previous reading.
 */
package com.galvoro.evrovik.ui.labresults

import com.galvoro.evrovik.data.model.labresult.Reading

data class UIDataRecord(
    val current: Reading,
    val previous: Reading?,
)
