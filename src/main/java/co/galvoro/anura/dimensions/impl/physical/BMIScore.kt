/*
 * Grades a BMI value into five levels, each with a colour set and a risk label, and returns one
 * instruction string whatever the level. ranges and rangeDetails are constant lists read through
 * the AbsAnuraDimension overrides, and getInstruction supplies the instruction.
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

/**
 * The spans widen upward: LEVEL_1 covers 0.0 to 18.5, then the rest are 4.5, 4.5, 5.0 and 5.0
 * units wide. For example, 25.0 lies in 23.0 to 27.5, so it maps to LEVEL_3, whose detail is
 * Yellow2_Set with moderate_risk. A value above 37.5 falls in no listed span.
 */
object BMIScore : AbsAnuraDimension() {

    // Score  0 ~ 37.5
    override val ranges: List<DimensionRange>
        = listOf(

            DimensionRange(LEVEL_1, 0.0, 18.5),
            DimensionRange(LEVEL_2, 18.5, 23.0),
            DimensionRange(LEVEL_3, 23.0, 27.5),
            DimensionRange(LEVEL_4, 27.5, 32.5),
            DimensionRange(LEVEL_5, 32.5, 37.5)
        )

    /**
     * Keep the level order in step with ranges. LEVEL_1 uses Yellow2_Set, a separate import from
     * the Yellow2_Set used by LEVEL_3.
     */
    override val rangeDetails: List<AnuraLevelDetail>
        = listOf(
            AnuraLevelDetail(LEVEL_1, Yellow2_Set, R.string.underweight),
            AnuraLevelDetail(LEVEL_2, Green3_Set, R.string.low_risk),
            AnuraLevelDetail(LEVEL_3, Yellow2_Set, R.string.moderate_risk),
            AnuraLevelDetail(LEVEL_4, Red3_Set, R.string.high_risk),
            AnuraLevelDetail(LEVEL_5, Red4_Set, R.string.very_high_risk)
        )

    /**
     * The level argument is not read, so each of the five levels gets the same instruction string.
     * The AnuraLevelDetail entries above pass no instruction of their own.
     */
    override fun getInstruction(level : DimensionLevel): Int {
        return R.string.instruction_bmi_1
    }

}
