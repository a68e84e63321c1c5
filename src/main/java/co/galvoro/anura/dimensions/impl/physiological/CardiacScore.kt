/*
 * Maps a cardiac score onto five contiguous bands and gives each band's level a color set and a
 * label string. The color scale runs from green at the low end to red at the high end. The range
 * list and the detail list share the same DimensionLevel keys, and each getter builds a new list
 * on every read.
 */
package co.galvoro.anura.dimensions.impl.physiological

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Green3_Set
import co.galvoro.anura.dimensions.Green4_Set
import co.galvoro.anura.dimensions.Red3_Set
import co.galvoro.anura.dimensions.Red4_Set
import co.galvoro.anura.dimensions.Yellow2_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange

object CardiacScore : AbsAnuraDimension() {

    /**
     * The bands span 0.0 to 4.28, and each upper bound is reused as the next lower bound. LEVEL_2
     * is only 0.1 wide. For example, 4.0 lies in 3.9 to 4.08, which is LEVEL_3.
     */
    override val ranges: List<DimensionRange> get() {
        return listOf(
            DimensionRange(DimensionLevel.LEVEL_1, 0.0, 3.8),
            DimensionRange(DimensionLevel.LEVEL_2, 3.8, 3.9),
            DimensionRange(DimensionLevel.LEVEL_3, 3.9, 4.08),
            DimensionRange(DimensionLevel.LEVEL_4, 4.08, 4.18),
            DimensionRange(DimensionLevel.LEVEL_5, 4.18, 4.28)
        )
    }

    /**
     * LEVEL_3 pairs Yellow2_Set with the normal label. The 4.0 example therefore shows yellow and
     * "normal".
     */
    override val rangeDetails: List<AnuraLevelDetail> get() {
        return listOf(
            AnuraLevelDetail(
                DimensionLevel.LEVEL_1,
                Green4_Set,
                R.string.very_low
            ),
            AnuraLevelDetail(DimensionLevel.LEVEL_2, Green3_Set, R.string.low),
            AnuraLevelDetail(
                DimensionLevel.LEVEL_3,
                Yellow2_Set,
                R.string.normal
            ),
            AnuraLevelDetail(
                DimensionLevel.LEVEL_4,
                Red3_Set,
                R.string.high
            ),
            AnuraLevelDetail(
                DimensionLevel.LEVEL_5,
                Red4_Set,
                R.string.too_high
            )
        )
    }

    /**
     * Returns the same resource whatever level is passed.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_cardiac_1
    }
}
