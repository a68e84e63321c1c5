/*
 * Grades a male body shape index into five levels, each with a colour set and a risk label. ranges
 * and rangeDetails are constant lists read through AbsAnuraDimension, and getInstruction returns
 * one string for every level.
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

object BodyShapeMaleIndexScore : AbsAnuraDimension() {

    /**
     * The widths are 7.12, 0.37, 0.74, 0.37 and 0.37, so LEVEL_2 through LEVEL_5 share a band 1.85
     * units wide. A value of 8.0 falls in 7.49 to 8.23 and maps to LEVEL_3. A value of exactly
     * 8.23 sits on the shared edge of LEVEL_3 and LEVEL_4.
     */
    override val ranges: List<DimensionRange>
        = listOf(
            // Score  0 ~ 8.97
            DimensionRange(LEVEL_1, 0.0, 7.12),
            DimensionRange(LEVEL_2, 7.12, 7.49),
            DimensionRange(LEVEL_3, 7.49, 8.23),
            DimensionRange(LEVEL_4, 8.23, 8.6),
            DimensionRange(LEVEL_5, 8.6, 8.97)
        )

    /**
     * This list matches BodyShapeFemaleIndexScore's details entry for entry, so only the ranges
     * set the two apart. The level order must match ranges.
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
     * The level is not read, so all levels share instruction_body_shape_index_1.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_body_shape_index_1
    }
}
