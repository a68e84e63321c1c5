/*
 * Describes a five-level dimension by pairing numeric bands in ranges with per-level colors and
 * labels in rangeDetails, which AbsAnuraDimension takes as overrides. A single instruction comes
 * from the getInstruction override rather than from the detail entries. The level details match
 * DiastolicBpScore entry for entry, and only the bounds and the instruction resource differ.
 */
package co.galvoro.anura.dimensions.impl.vital

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Green3_Set
import co.galvoro.anura.dimensions.Green4_Set
import co.galvoro.anura.dimensions.Red3_Set
import co.galvoro.anura.dimensions.Yellow2_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange

object SystolicBpScore : AbsAnuraDimension() {

    /**
     * Five contiguous bands cover 0.0 to 180.0 and share endpoints; for example 135.0 falls only
     * in the 130.0 to 140.0 band, LEVEL_4, while 120.0 sits on the boundary between LEVEL_2 and
     * LEVEL_3.
     */
    override val ranges = listOf(
        DimensionRange(DimensionLevel.LEVEL_1, 0.0, 90.0),
        DimensionRange(DimensionLevel.LEVEL_2, 90.0, 120.0),
        DimensionRange(DimensionLevel.LEVEL_3, 120.0, 130.0),
        DimensionRange(DimensionLevel.LEVEL_4, 130.0, 140.0),
        DimensionRange(DimensionLevel.LEVEL_5, 140.0, 180.0)
    )

    /**
     * No entry sets instructionRes, so the override below provides the instruction. Only LEVEL_5
     * uses Red3_Set.
     */
    override val rangeDetails = listOf(
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_1,
            colorSet = Yellow2_Set,
            textRes = R.string.low
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_2,
            colorSet = Green4_Set,
            textRes = R.string.optimal
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_3,
            colorSet = Green3_Set,
            textRes = R.string.normal
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_4,
            colorSet = Yellow2_Set,
            textRes = R.string.high_normal
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_5,
            colorSet = Red3_Set,
            textRes = R.string.hypertension
        )
    )

    /**
     * The level argument is ignored, and every level gets the same instruction resource.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_systolic_1
    }

}
