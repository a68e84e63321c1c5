/*
 * Maps a numeric reading to one of an ordered list of level ranges, then to the detail registered
 * for that level. Readings below min or above max are clamped to the first or last range.
 */
package com.evrovik.entities.healthsummary.anura

abstract class AbsDimension {

    abstract val ranges: List<DimensionRange>
    abstract val rangeDetails: List<IDimensionLevelDetail>

    val rangeMap: Map<DimensionLevel, IDimensionLevelDetail> by lazy {
        rangeDetails.associateBy { it.level }
    }

    open fun findLevelDetail(level: DimensionLevel): IDimensionLevelDetail {
        // Throws if no entry in rangeDetails has this level.
        return rangeMap[level]!!
    }

    open fun findLevelDetail(value: Double): IDimensionLevelDetail{
        return findLevelDetail(detectValue(value).second.level)
    }

    val min: Double
        get() = ranges.first().start

    val max: Double
        get() = ranges.last().end

    /**
     * With ranges [0,5) and [5,10): 7 gives (1, second), -2 gives (0, first), and 10 gives (1,
     * last).
     */
    open fun detectValue(value: Double): Pair<Int, DimensionRange> {
        if (value <= min) {
            return Pair(0, ranges.first())
        }

        if (value >= max) {
            return Pair(ranges.size-1, ranges.last())
        }

        val index = ranges.indexOfFirst { withinRange(value, it) }

        return Pair(index, ranges[index])
    }

    companion object {
        // Start is inclusive, end is exclusive.
        fun withinRange(value: Double, range: DimensionRange) = value >= range.start && value < range.end
    }

}
