/*
 * Scores one dimension as a singleton: a numeric value is split into five adjoining bands, and
 * each band's level maps to a color set and a label string resource. The ranges and rangeDetails
 * lists use the same five DimensionLevel values, so a level found in one can be looked up in the
 * other. Both properties have custom getters, so each read builds a fresh list.
 */
package co.galvoro.anura.dimensions.impl.physical

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Green3_Set
import co.galvoro.anura.dimensions.Red3_Set
import co.galvoro.anura.dimensions.Red4_Set
import co.galvoro.anura.dimensions.Yellow2_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange

object WaistToHeightMaleScore : AbsAnuraDimension() {

    /**
     * The bands cover 0.0 to 75.0 with no gaps, and each upper bound is also the next band's lower
     * bound. For example, 55.0 falls in 53.0 to 58.0, which is LEVEL_3.
     */
    override val ranges: List<DimensionRange> get() {
        return listOf(
            DimensionRange(DimensionLevel.LEVEL_1, 0.0, 43.0),
            DimensionRange(DimensionLevel.LEVEL_2, 43.0, 53.0),
            DimensionRange(DimensionLevel.LEVEL_3, 53.0, 58.0),
            DimensionRange(DimensionLevel.LEVEL_4, 58.0, 63.0),
            DimensionRange(DimensionLevel.LEVEL_5, 63.0, 75.0)
        )
    }

    /**
     * Colors rise toward red at both ends, so LEVEL_1 and LEVEL_3 share Yellow2_Set but have
     * different labels.
     */
    override val rangeDetails: List<AnuraLevelDetail> get() {
        return listOf(
            AnuraLevelDetail(
                DimensionLevel.LEVEL_1,
                Yellow2_Set,
                R.string.underweight
            ),
            AnuraLevelDetail(DimensionLevel.LEVEL_2, Green3_Set, R.string.normal),
            AnuraLevelDetail(
                DimensionLevel.LEVEL_3,
                Yellow2_Set,
                R.string.pre_obesity
            ),
            AnuraLevelDetail(
                DimensionLevel.LEVEL_4,
                Red3_Set,
                R.string.overweight
            ),
            AnuraLevelDetail(
                DimensionLevel.LEVEL_5,
                Red4_Set,
                R.string.obese
            )
        )
    }

    /**
     * The level argument is ignored, so every level gets the same instruction string.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_waist_to_height_1
    }
}
