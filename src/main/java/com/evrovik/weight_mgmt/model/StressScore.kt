/*
 * Defines the mental-stress scale in five contiguous levels, each with a title string and a
 * ColorSet with only a text colour, which WMAbsDimension combines into its level details.
 */
package com.evrovik.weight_mgmt.model

import androidx.compose.ui.graphics.Color

import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange
import com.evrovik.weight_mgmt.R

object StressScore : WMAbsDimension() {
    /**
     * Each end equals the next start, and the top level is open-ended. A value of 3.5 lands in
     * 3.0–4.0, which is LEVEL_3, and a missing reading that getStress returns as 0.0 lands in
     * LEVEL_1.
     */
    override val ranges: List<DimensionRange> = listOf(
        DimensionRange(level = DimensionLevel.LEVEL_1, start = 0.0, end = 2.0),
        DimensionRange(level = DimensionLevel.LEVEL_2, start = 2.0, end = 3.0),
        DimensionRange(level = DimensionLevel.LEVEL_3, start = 3.0, end = 4.0),
        DimensionRange(level = DimensionLevel.LEVEL_4, start = 4.0, end = 5.0),
        DimensionRange(level = DimensionLevel.LEVEL_5, start = 5.0, end = Double.MAX_VALUE)
    )

    override val titleResMap: Map<DimensionLevel, Int> = mapOf(
        Pair(DimensionLevel.LEVEL_1, R.string.extremely_relaxed),
        Pair(DimensionLevel.LEVEL_2, R.string.relaxed),
        Pair(DimensionLevel.LEVEL_3, R.string.productive),
        Pair(DimensionLevel.LEVEL_4, R.string.vigilant),
        Pair(DimensionLevel.LEVEL_5, R.string.overloaded)
    )

    /**
     * Background colours are left out. LEVEL_1 and LEVEL_2 share one colour, and so do LEVEL_4 and
     * LEVEL_5.
     */
    override val colorResMap: Map<DimensionLevel, ColorSet> = mapOf(
        Pair(
            DimensionLevel.LEVEL_1,
            ColorSet(Color(0xFF1CA762))
        ),
        Pair(
            DimensionLevel.LEVEL_2,
            ColorSet(Color(0xFF1CA762))
        ),
        Pair(
            DimensionLevel.LEVEL_3,
            ColorSet(Color(0xFFCC7A00))
        ),
        Pair(
            DimensionLevel.LEVEL_4,
            ColorSet(Color(0xFFC21E23))
        ),
        Pair(
            DimensionLevel.LEVEL_5,
            ColorSet(Color(0xFFC21E23))
        ),
    )
}
