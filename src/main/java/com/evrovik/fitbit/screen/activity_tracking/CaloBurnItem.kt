/*
 * Wraps the calorie-burn content as a lazy-list item that shows the time range and the styled text
 * it is given.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

class CaloBurnItem(
    private val timeArrange: TimeArrange,
    private val caloBurn: AnnotatedString,
) {
    /**
     * There is no corner rounding, which fits a middle section of a stacked card. The vertical
     * padding is 24dp and the horizontal padding is 16dp.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Calo burn content view
        CaloBurnInfoContent(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp,
                vertical = 24.dp),
            timeArrange,
            caloBurn)
    }
}
