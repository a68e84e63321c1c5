/*
 * Describes one three-level dimension through two tables that AbsAnuraDimension takes as
 * overrides: numeric bands in ranges and display details in rangeDetails, paired by
 * DimensionLevel. The low and high bands share Yellow2_Set, and only the middle band uses
 * Green4_Set.
 */
package co.galvoro.anura.dimensions.impl.vital

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Green4_Set
import co.galvoro.anura.dimensions.Yellow2_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange

object BreathingScore : AbsAnuraDimension() {

    /**
     * The bands are contiguous and share endpoints, spanning 0.0 to 35.0; for example 12.0 both
     * ends LEVEL_1 and starts LEVEL_2, so the base class's comparison decides which level a
     * boundary value gets.
     */
    override val ranges = listOf(
        DimensionRange(DimensionLevel.LEVEL_1, 0.0, 12.0),
        DimensionRange(DimensionLevel.LEVEL_2, 12.0, 25.0),
        DimensionRange(DimensionLevel.LEVEL_3, 25.0, 35.0)
    )

    /**
     * Each entry sets its own instructionRes, so each of the three levels has a distinct
     * instruction; the levels listed here must match those in ranges.
     */
    override val rangeDetails = listOf(
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_1,
            colorSet = Yellow2_Set,
            textRes = R.string.slow,
            instructionRes = R.string.instruction_breathing_1
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_2,
            colorSet = Green4_Set,
            textRes = R.string.normal,
            instructionRes = R.string.instruction_breathing_2
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_3,
            colorSet = Yellow2_Set,
            textRes = R.string.fast,
            instructionRes = R.string.instruction_breathing_3
        )
    )

}
