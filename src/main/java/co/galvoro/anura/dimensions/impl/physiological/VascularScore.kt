/*
 * Maps a vascular score onto five contiguous bands and links each band's DimensionLevel to a color
 * set and label string. As on the heart rate variability scale, red marks the low end and green
 * the high end. Each property getter returns a newly built list, and both lists use the same five
 * levels.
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

object VascularScore : AbsAnuraDimension() {

    /**
     * The bands cover 0.0 to 3.00, and each upper bound doubles as the next band's lower bound.
     * For example, 2.0 lies between 1.78 and 2.11, which is LEVEL_4.
     */
    override val ranges: List<DimensionRange> get() {
        return listOf(
            DimensionRange(DimensionLevel.LEVEL_1, 0.0, 0.79),
            DimensionRange(DimensionLevel.LEVEL_2, 0.79, 1.12),
            DimensionRange(DimensionLevel.LEVEL_3, 1.12, 1.78),
            DimensionRange(DimensionLevel.LEVEL_4, 1.78, 2.11),
            DimensionRange(DimensionLevel.LEVEL_5, 2.11, 3.00)
        )
    }

    /**
     * The 2.0 example resolves to Green3_Set with the high label, because LEVEL_4 is paired with
     * them here.
     */
    override val rangeDetails: List<AnuraLevelDetail> get() {
        return listOf(
            AnuraLevelDetail(
                DimensionLevel.LEVEL_1,
                Red4_Set, R.string.too_low
            ),
            AnuraLevelDetail(DimensionLevel.LEVEL_2, Red3_Set, R.string.low),
            AnuraLevelDetail(
                DimensionLevel.LEVEL_3,
                Yellow2_Set,
                R.string.normal
            ),
            AnuraLevelDetail(
                DimensionLevel.LEVEL_4,
                Green3_Set,
                R.string.high
            ),
            AnuraLevelDetail(
                DimensionLevel.LEVEL_5,
                Green4_Set,
                R.string.very_high
            )
        )
    }

    /**
     * The same instruction resource is returned for every level, since level is never read.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_vascular_1
    }
}
