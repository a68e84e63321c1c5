/*
 * Defines the BMI scale as five contiguous value ranges, each level tied to a title string and a
 * ColorSet with text and background colours. WMAbsDimension pairs the two maps by level to build
 * the level details, and value lookup comes from the inherited findLevelDetail.
 */
package com.evrovik.weight_mgmt.model

import androidx.compose.ui.graphics.Color

import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange
import com.evrovik.weight_mgmt.R

object BMIScore : WMAbsDimension() {
    /**
     * Each end equals the next start, so the ranges cover 0.0 upward with no gaps. Double.MAX_VALUE
     * leaves the top level open-ended. For example, 25.0 falls inside 23.0–27.5, which is LEVEL_3.
     */
    override val ranges: List<DimensionRange> = listOf(
        DimensionRange(level = DimensionLevel.LEVEL_1, start = 0.0, end = 18.5),
        DimensionRange(level = DimensionLevel.LEVEL_2, start = 18.5, end = 23.0),
        DimensionRange(level = DimensionLevel.LEVEL_3, start = 23.0, end = 27.5),
        DimensionRange(level = DimensionLevel.LEVEL_4, start = 27.5, end = 32.5),
        DimensionRange(level = DimensionLevel.LEVEL_5, start = 32.5, end = Double.MAX_VALUE)
    )

    /**
     * Keys must match those in colorResMap, because a level missing from either map is left out of
     * rangeDetails.
     */
    override val titleResMap: Map<DimensionLevel, Int> = mapOf(
        Pair(DimensionLevel.LEVEL_1, R.string.underweight),
        Pair(DimensionLevel.LEVEL_2, R.string.low),
        Pair(DimensionLevel.LEVEL_3, R.string.moderate),
        Pair(DimensionLevel.LEVEL_4, R.string.high),
        Pair(DimensionLevel.LEVEL_5, R.string.very_high)
    )

    /**
     * LEVEL_4 and LEVEL_5 use the same colours, so on screen they differ only by title. Unlike the
     * blood-pressure and stress scales, every entry here sets a background colour.
     */
    override val colorResMap: Map<DimensionLevel, ColorSet> = mapOf(
        Pair(
            DimensionLevel.LEVEL_1,
            ColorSet(Color(0xFF1DB5DF), bgColor = Color(0xFFEAFAFF))
        ),
        Pair(
            DimensionLevel.LEVEL_2,
            ColorSet(Color(0xFF1CA762), bgColor = Color(0xFFE8FAF1))
        ),
        Pair(
            DimensionLevel.LEVEL_3,
            ColorSet(Color(0xFFCC7A00), bgColor = Color(0xFFFEF8D5))
        ),
        Pair(
            DimensionLevel.LEVEL_4,
            ColorSet(Color(0xFFC21E23), bgColor = Color(0xFFFDEDEE))
        ),
        Pair(
            DimensionLevel.LEVEL_5,
            ColorSet(Color(0xFFC21E23), bgColor = Color(0xFFFDEDEE))
        ),
    )
}
