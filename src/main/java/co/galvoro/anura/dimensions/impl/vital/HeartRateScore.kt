/*
 * Describes one three-level dimension through two tables that AbsAnuraDimension takes as
 * overrides: numeric bands in ranges and display details in rangeDetails, paired by
 * DimensionLevel. It has the same structure as BreathingScore, with different bounds and its own
 * labels and instructions.
 */
package co.galvoro.anura.dimensions.impl.vital

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Green4_Set
import co.galvoro.anura.dimensions.Yellow2_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange

object HeartRateScore : AbsAnuraDimension(){
    /**
     * The bands are contiguous and share endpoints, spanning 0.0 to 140.0; for example 80.0 falls
     * only in LEVEL_2, while 100.0 sits on the boundary between LEVEL_2 and LEVEL_3.
     */
    override val ranges = listOf(
        DimensionRange(DimensionLevel.LEVEL_1, 0.0, 60.0),
        DimensionRange(DimensionLevel.LEVEL_2, 60.0, 100.0),
        DimensionRange(DimensionLevel.LEVEL_3, 100.0, 140.0)
    )

    /**
     * Both outer levels use Yellow2_Set, and each entry carries its own instructionRes, giving one
     * instruction per level.
     */
    override val rangeDetails = listOf(
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_1,
            colorSet = Yellow2_Set,
            textRes = R.string.low,
            instructionRes = R.string.instruction_heart_rate_1
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_2,
            colorSet = Green4_Set,
            textRes = R.string.normal,
            instructionRes = R.string.instruction_heart_rate_2
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_3,
            colorSet = Yellow2_Set,
            textRes = R.string.high,
            instructionRes = R.string.instruction_heart_rate_3
        )
    )

}
