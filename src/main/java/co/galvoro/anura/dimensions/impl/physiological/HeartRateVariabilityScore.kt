/*
 * Maps a heart rate variability score onto five adjoining bands, each tied by DimensionLevel to a
 * color set and a label resource. Unlike the cardiac scale, low values are shown in red and high
 * values in green. Both lists are rebuilt by their getters each time they are read, and the two
 * lists must keep matching levels.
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

object HeartRateVariabilityScore : AbsAnuraDimension() {

    /**
     * The bands run from 0.0 to 80.0 without gaps, and shared bounds such as 16.4 end one band and
     * start the next. For example, 20.0 falls between 16.4 and 35.5, giving LEVEL_3.
     */
    override val ranges: List<DimensionRange> get() {
        return listOf(
            DimensionRange(DimensionLevel.LEVEL_1, 0.0, 10.8),
            DimensionRange(DimensionLevel.LEVEL_2, 10.8, 16.4),
            DimensionRange(DimensionLevel.LEVEL_3, 16.4, 35.5),
            DimensionRange(DimensionLevel.LEVEL_4, 35.5, 51.5),
            DimensionRange(DimensionLevel.LEVEL_5, 51.5, 80.0)
        )
    }

    /**
     * Colors go from Red4_Set at LEVEL_1 to Green4_Set at LEVEL_5, so the 20.0 example shows
     * Yellow2_Set with the normal label.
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
     * The level parameter is unused, and one instruction string serves all five levels.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_heart_rate_variability_1
    }
}
