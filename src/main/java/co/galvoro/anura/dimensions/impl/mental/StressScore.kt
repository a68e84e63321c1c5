/*
 * Maps a stress score onto five levels. ranges gives each DimensionLevel a numeric span, and
 * rangeDetails gives the same level a colour set, a label string and an instruction string. Both
 * are constant lists that the object hands to AbsAnuraDimension through overrides.
 */
package co.galvoro.anura.dimensions.impl.mental

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Green3_Set
import co.galvoro.anura.dimensions.Red3_Set
import co.galvoro.anura.dimensions.Red4_Set
import co.galvoro.anura.dimensions.Yellow2_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import co.galvoro.anura.dimensions.Green4_Set
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_1
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_2
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_3
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_4
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_5
import com.evrovik.entities.healthsummary.anura.DimensionRange

/**
 * The spans are contiguous and one unit wide except the last, 5.0 to 5.9. Each upper bound is the
 * next span's lower bound, so a score of exactly 2.0 sits on the edge of both LEVEL_1 and LEVEL_2.
 * Scores below 1.0 or above 5.9 fall in no listed span.
 */
object StressScore : AbsAnuraDimension() {

    // Score  1 ~ 5.9
    override val ranges: List<DimensionRange>
        = listOf(
            DimensionRange(LEVEL_1, 1.0, 2.0),
            DimensionRange(LEVEL_2, 2.0, 3.0),
            DimensionRange(LEVEL_3, 3.0, 4.0),
            DimensionRange(LEVEL_4, 4.0, 5.0),
            DimensionRange(LEVEL_5, 5.0, 5.9)
        )

    /**
     * Entries follow the LEVEL_1 to LEVEL_5 order of ranges. Each entry passes a fourth argument,
     * its own instruction string, and this object does not override getInstruction.
     */
    override val rangeDetails: List<AnuraLevelDetail>
        = listOf(
            AnuraLevelDetail(LEVEL_1, Green4_Set, R.string.extremely_relaxed, R.string.instruction_mental_stress_index_1),
            AnuraLevelDetail(LEVEL_2, Green3_Set, R.string.relaxed, R.string.instruction_mental_stress_index_2),
            AnuraLevelDetail(LEVEL_3, Yellow2_Set, R.string.productive, R.string.instruction_mental_stress_index_3),
            AnuraLevelDetail(LEVEL_4, Red3_Set, R.string.vigilant, R.string.instruction_mental_stress_index_4),
            AnuraLevelDetail(LEVEL_5, Red4_Set, R.string.overloaded, R.string.instruction_mental_stress_index_5)
        )

}
