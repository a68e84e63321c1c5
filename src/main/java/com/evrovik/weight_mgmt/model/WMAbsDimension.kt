/*
 * Extends AbsDimension so that each scale supplies its titles and colours as maps keyed by level,
 * and builds the level details from them once, on first access. The findLevelDetail overrides
 * narrow the parent's results to DimensionLevelDetail by casting.
 */
package com.evrovik.weight_mgmt.model

import com.evrovik.entities.healthsummary.anura.AbsDimension
import com.evrovik.entities.healthsummary.anura.DimensionLevel

abstract class WMAbsDimension : AbsDimension() {
    abstract val titleResMap: Map<DimensionLevel, Int>
    abstract val colorResMap: Map<DimensionLevel, ColorSet>
    override fun findLevelDetail(level: DimensionLevel): DimensionLevelDetail {
        return super.findLevelDetail(level) as DimensionLevelDetail
    }

    override fun findLevelDetail(value: Double): DimensionLevelDetail {
        return super.findLevelDetail(value) as DimensionLevelDetail
    }

    /**
     * This is lazy because the subclass maps are set after this base class is constructed, so they
     * are read only once they are ready.
     */
    override val rangeDetails: List<DimensionLevelDetail> by lazy {
        val levels = listOf(
            DimensionLevel.LEVEL_1,
            DimensionLevel.LEVEL_2,
            DimensionLevel.LEVEL_3,
            DimensionLevel.LEVEL_4,
            DimensionLevel.LEVEL_5,
        )

        // mapNotNull drops a level missing from either map and keeps the LEVEL_1 to LEVEL_5 order;
        // without a LEVEL_5 title, four entries remain.
        levels.mapNotNull { level ->
            val color = colorResMap[level]
            val title = titleResMap[level]
            if (color != null && title != null) {
                DimensionLevelDetail(
                    level = level,
                    colorSet = color,
                    textRes = title
                )
            } else null
        }
    }
}
