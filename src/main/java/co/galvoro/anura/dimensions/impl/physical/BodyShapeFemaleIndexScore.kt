/*
 * Grades a female body shape index into five levels, each with a colour set and a risk label.
 * ranges and rangeDetails are constant lists read through AbsAnuraDimension, and getInstruction
 * returns one string for every level.
 */
package co.galvoro.anura.dimensions.impl.physical

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Green3_Set
import co.galvoro.anura.dimensions.Red3_Set
import co.galvoro.anura.dimensions.Red4_Set
import co.galvoro.anura.dimensions.Yellow2_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import co.galvoro.anura.dimensions.Green4_Set
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_1
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_2
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_3
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_4
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_5
import com.evrovik.entities.healthsummary.anura.DimensionRange

object BodyShapeFemaleIndexScore : AbsAnuraDimension() {

    /**
     * The widths are 6.63, 0.44, 0.88, 0.44 and 0.44, so LEVEL_2 through LEVEL_5 share a band only
     * 2.2 units wide (6.63 to 8.83). A value of 7.5 falls in 7.07 to 7.95 and maps to LEVEL_3,
     * average_risk. These bounds differ from BodyShapeMaleIndexScore's, although the level details
     * match.
     */
    override val ranges: List<DimensionRange>
        = listOf(
            // Score  0 ~ 8.83
            DimensionRange(LEVEL_1, 0.0, 6.63),
            DimensionRange(LEVEL_2, 6.63, 7.07),
            DimensionRange(LEVEL_3, 7.07, 7.95),
            DimensionRange(LEVEL_4, 7.95, 8.39),
            DimensionRange(LEVEL_5, 8.39, 8.83)
        )

    /**
     * Keep the level order in step with ranges. LEVEL_1 here takes Green4_Set, where BMIScore uses
     * Yellow2_Set.
     */
    override val rangeDetails: List<AnuraLevelDetail>
        = listOf(
            AnuraLevelDetail(LEVEL_1, Green4_Set, R.string.underweight),
            AnuraLevelDetail(LEVEL_2, Green3_Set, R.string.low_risk),
            AnuraLevelDetail(LEVEL_3, Yellow2_Set, R.string.average_risk),
            AnuraLevelDetail(LEVEL_4, Red3_Set, R.string.high_risk),
            AnuraLevelDetail(LEVEL_5, Red4_Set, R.string.very_high_risk)
        )

    /**
     * Returns instruction_body_shape_index_1 whatever the level. This is the same string that
     * BodyShapeMaleIndexScore returns.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_body_shape_index_1
    }
}
