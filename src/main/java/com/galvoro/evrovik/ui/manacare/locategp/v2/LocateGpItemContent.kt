/*
 * Draws one clinic row of a lazy list by looking up the clinic at the index, building a full-width
 * modifier with animated placement and binding a click handler to that clinic.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.evrovik.entities.appt.ApptClinic

class LocateGpItemContent(
    private val items: List<ApptClinic>,
    private val goClinicDetail: (String?) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // get throws if the index falls outside items, so this list must match the item count
        // given to the lazy list.
        val item = items.get(index)
        ItemClinicLocateGP(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .animateItemPlacement()
            },
            clinic = item,
            goClinicDetail = remember(goClinicDetail, item) { ClinicDetailClick(goClinicDetail, item) }
        )
    }
}
