/*
 * Lazy-list item that renders one month group's header at full width, passing only the pair's
 * Calendar to MonthTitle.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evrovik.entities.manapay.WalletTransInfoData
import com.galvoro.compose.common.values.horizontalMargin

import java.util.Calendar

class TransListMonthItem(private val pair: Pair<Calendar, List<WalletTransInfoData>>) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        itemScope.apply {
            // The start and end use the same horizontalMargin, and 16 dp separates the header from
            // whatever sits above it, with no bottom padding.
            MonthTitle(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(
                            start = horizontalMargin(),
                            top = 16.dp,
                            end = horizontalMargin()
                        ),
                pair.first
            )
        }
    }
}
