/*
 * Defines one five-level scale for blood-pressure values, giving each level a title string and a
 * ColorSet with only a text colour; WMAbsDimension joins both maps by level into its level
 * details.
 */
package com.evrovik.weight_mgmt.model

import androidx.compose.ui.graphics.Color

import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange
import com.evrovik.weight_mgmt.R

object SBpDBpScore : WMAbsDimension() {
    /**
     * Each end is the next start, and the top level is open-ended. A reading of 135.0 falls in
     * 130.0–140.0, which is LEVEL_3, while the 0.0 that the AnuraScanRecord extensions return for
     * a missing value falls in LEVEL_1.
     */
    override val ranges: List<DimensionRange> = listOf(
        DimensionRange(level = DimensionLevel.LEVEL_1, start = 0.0, end = 90.0),
        DimensionRange(level = DimensionLevel.LEVEL_2, start = 90.0, end = 130.0),
        DimensionRange(level = DimensionLevel.LEVEL_3, start = 130.0, end = 140.0),
        DimensionRange(level = DimensionLevel.LEVEL_4, start = 140.0, end = 180.0),
        DimensionRange(level = DimensionLevel.LEVEL_5, start = 180.0, end = Double.MAX_VALUE)
    )

    override val titleResMap: Map<DimensionLevel, Int> = mapOf(
        Pair(DimensionLevel.LEVEL_1, R.string.low),
        Pair(DimensionLevel.LEVEL_2, R.string.normal),
        Pair(DimensionLevel.LEVEL_3, R.string.stage_1_hypertension),
        Pair(DimensionLevel.LEVEL_4, R.string.stage_2_hypertension),
        Pair(DimensionLevel.LEVEL_5, R.string.hypertension_crisis)
    )

    /**
     * No bgColor is given, so it stays null. LEVEL_1, LEVEL_3 and LEVEL_4 share one colour.
     */
    override val colorResMap: Map<DimensionLevel, ColorSet> = mapOf(
        Pair(
            DimensionLevel.LEVEL_1,
            ColorSet(Color(0xFFCC7A00))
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
            ColorSet(Color(0xFFCC7A00))
        ),
        Pair(
            DimensionLevel.LEVEL_5,
            ColorSet(Color(0xFFC21E23))
        ),
    )
}
