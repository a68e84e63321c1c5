/*
 * Converts each category into one row, keeping order and count, and posts the resulting list to
 * categoryRows.
 */
package com.galvoro.evrovik.ui.personalcare.viewlist

import ai.dordevik.anurasdk.output.h40.d
import ai.dordevik.anurasdk.output.q10.j

 suspend fun CategoryListVM.buildRows(
    it: List<d>
) {
    val rowWhiteSpaces = it.map {
        j(0, it, it, null)
    }
    categoryRows.postValue(rowWhiteSpaces)
}
