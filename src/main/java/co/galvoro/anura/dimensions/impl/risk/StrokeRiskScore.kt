/*
 * Supplies fixed data to AbsAnuraDimension as a stateless singleton. It defines five score bands
 * from 0.0 to 66.0, one for each of LEVEL_1 to LEVEL_5, gives each level a colour set and a label
 * string, and uses one instruction string for every level.
 */
package co.galvoro.anura.dimensions.impl.risk

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Red3_Set
import co.galvoro.anura.dimensions.Red4_Set
import co.galvoro.anura.dimensions.Yellow2_Set
import co.galvoro.anura.dimensions.Green3_Set
import co.galvoro.anura.dimensions.Green4_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_1
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_2
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_3
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_4
import com.evrovik.entities.healthsummary.anura.DimensionLevel.LEVEL_5
import com.evrovik.entities.healthsummary.anura.DimensionRange

object StrokeRiskScore: AbsAnuraDimension() {
    /**
     * Neighbouring bands share their edges, for example 3.3 closes LEVEL_1 and opens LEVEL_2, so
     * 0.0 to 66.0 is covered without gaps. Edit shared edges in both bands together.
     */
    override val ranges = listOf(
            DimensionRange(LEVEL_1,0.0,3.3),
            DimensionRange(LEVEL_2,3.3,4.79),
            DimensionRange(LEVEL_3,4.79,6.6),
            DimensionRange(LEVEL_4,6.6,13.2),
            DimensionRange(LEVEL_5,13.2,66.0))

    /**
     * Each of the five levels has one entry here, with labels from very_low to very_high. Keep it
     * in step with ranges.
     */
    override val rangeDetails = listOf(
            AnuraLevelDetail(LEVEL_1,Green4_Set,R.string.very_low),
            AnuraLevelDetail(LEVEL_2,Green3_Set,R.string.low),
            AnuraLevelDetail(LEVEL_3,Yellow2_Set,R.string.elevated),
            AnuraLevelDetail(LEVEL_4,Red3_Set,R.string.high),
            AnuraLevelDetail(LEVEL_5,Red4_Set,R.string.very_high)
    )
    /**
     * The level is not consulted, so one stroke risk instruction serves all levels.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_stroke_risk
    }

}
