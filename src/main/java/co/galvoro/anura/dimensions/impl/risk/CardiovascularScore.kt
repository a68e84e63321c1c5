/*
 * Supplies fixed data to AbsAnuraDimension as a stateless singleton. It defines five score bands
 * from 0.0 to 100.0, one for each of LEVEL_1 to LEVEL_5, gives each level a colour set and a label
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

object CardiovascularScore: AbsAnuraDimension() {
    /**
     * Each upper bound equals the next band's lower bound, so 0.0 to 100.0 has no gaps. A boundary
     * such as 5.0 appears in two bands, so moving it means editing both neighbours.
     */
    override val ranges = listOf(
            DimensionRange(LEVEL_1,0.0,5.0),
            DimensionRange(LEVEL_2,5.0,7.25),
            DimensionRange(LEVEL_3,7.25,10.0),
            DimensionRange(LEVEL_4,10.0,20.0),
            DimensionRange(LEVEL_5,20.0,100.0))

    /**
     * There is one entry per level, with labels from very_low to very_high. Keep this list in step
     * with ranges.
     */
    override val rangeDetails = listOf(
            AnuraLevelDetail(LEVEL_1,Green4_Set,R.string.very_low),
            AnuraLevelDetail(LEVEL_2,Green3_Set,R.string.low),
            AnuraLevelDetail(LEVEL_3,Yellow2_Set,R.string.elevated),
            AnuraLevelDetail(LEVEL_4,Red3_Set,R.string.high),
            AnuraLevelDetail(LEVEL_5,Red4_Set,R.string.very_high)
    )
    /**
     * The level is ignored, so all five levels share the cardiovascular instruction.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_cardiovascular
    }

}
