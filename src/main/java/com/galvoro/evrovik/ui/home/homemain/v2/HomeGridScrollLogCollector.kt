/*
 * A flow collector that, for each grid layout snapshot, logs one Firebase "scroll" event per
 * visible content item. Items keyed as the profile header, the bottom spacer or the loading row
 * are dropped, and so is any item that is 10 percent visible or less. Every key containing
 * "main_feature" is folded into one name, and duplicates are removed, so each name is logged once
 * per snapshot.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.os.Bundle
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.galvoro.compose.common.lazycolumn.visibilityPercent
import com.galvoro.firebase.analytics.logEventFirebase
import com.galvoro.logger.appLogger
import kotlinx.coroutines.flow.FlowCollector

class HomeGridScrollLogCollector(
    private val listState: LazyGridState,
    private val offsetHeight: Int,
    private val isScrollingUp: Boolean
) : FlowCollector<LazyGridLayoutInfo> {
    override suspend fun emit(value: LazyGridLayoutInfo) {
        val logItems = value.visibleItemsInfo
            .filter { it.key.toString() !in listOf("home_profile", "space_bottom", "loading") }
            .filter { listState.visibilityPercent(it, offsetHeight) > 10F }
            .map {
                val key = it.key.toString()
                if (key.contains("main_feature")) "main_feature" else key
            }.distinct()
        appLogger.debug("isScrollingUp. {}, logItems. {}", isScrollingUp, logItems)

        for (item in logItems) {
            val bundle = Bundle()
            bundle.putString("item_name", item)
            // The direction comes from the constructor, not from value, so it reflects the scroll
            // state at the time this collector was built.
            bundle.putString("scroll_direction", if (isScrollingUp) "scroll_up" else "scroll_down")
            logEventFirebase("scroll", bundle)
        }
    }
}
