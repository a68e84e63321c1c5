/*
 * Grades a female waist-to-height value into five levels, from underweight to obese, each with a
 * colour set and a label. ranges and rangeDetails are constant lists read through
 * AbsAnuraDimension, and getInstruction gives one string for all levels.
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
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_1
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_2
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_3
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_4
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_5
import com.evrovik.entities.healthsummary.anura.DimensionRange

object WaistToHeightFemaleScore : AbsAnuraDimension() {
    /**
     * The widths are 42, 7, 5, 4 and 12 units. For example, 50.0 falls in 49.0 to 54.0 and maps to
     * LEVEL_3, pre_obesity, while 55.0 maps to LEVEL_4, overweight. A value of exactly 54.0 sits
     * on the edge of both LEVEL_3 and LEVEL_4, and a value above 70.0 falls in no listed span.
     */
    override val ranges: List<DimensionRange>
        = listOf(
            // Score  0 ~ 70
            DimensionRange(LEVEL_1, 0.0, 42.0),
            DimensionRange(LEVEL_2, 42.0, 49.0),
            DimensionRange(LEVEL_3, 49.0, 54.0),
            DimensionRange(LEVEL_4, 54.0, 58.0),
            DimensionRange(LEVEL_5, 58.0, 70.0)
        )

    /**
     * Keep the level order in step with ranges. As in BMIScore, LEVEL_1 uses Yellow2_Set.
     */
    override val rangeDetails: List<AnuraLevelDetail>
        = listOf(
            AnuraLevelDetail(LEVEL_1, Yellow2_Set, R.string.underweight),
            AnuraLevelDetail(LEVEL_2, Green3_Set, R.string.normal),
            AnuraLevelDetail(LEVEL_3, Yellow2_Set, R.string.pre_obesity),
            AnuraLevelDetail(LEVEL_4, Red3_Set, R.string.overweight),
            AnuraLevelDetail(LEVEL_5, Red4_Set, R.string.obese)
        )

    /**
     * The level argument is ignored, and every level returns instruction_waist_to_height_1. Unlike
     * the other physical dimensions, the LEVEL_2 label here is normal rather than low_risk.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_waist_to_height_1
    }
}
