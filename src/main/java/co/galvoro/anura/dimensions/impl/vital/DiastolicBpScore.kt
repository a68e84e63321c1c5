/*
 * Describes a five-level dimension by pairing numeric bands in ranges with per-level colors and
 * labels in rangeDetails, which AbsAnuraDimension takes as overrides. Instructions do not come
 * from the detail entries: getInstruction is overridden to supply one resource. The level details
 * match SystolicBpScore entry for entry, and only the bounds and the instruction differ.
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

object DiastolicBpScore : AbsAnuraDimension() {

    /**
     * Five contiguous bands cover 0.0 to 120.0 and share endpoints; for example 75.0 falls only in
     * the 70.0 to 80.0 band, LEVEL_3, while 70.0 sits on the boundary between LEVEL_2 and LEVEL_3.
     */
    override val ranges = listOf(
        DimensionRange(DimensionLevel.LEVEL_1, 0.0, 60.0),
        DimensionRange(DimensionLevel.LEVEL_2, 60.0, 70.0),
        DimensionRange(DimensionLevel.LEVEL_3, 70.0, 80.0),
        DimensionRange(DimensionLevel.LEVEL_4, 80.0, 90.0),
        DimensionRange(DimensionLevel.LEVEL_5, 90.0, 120.0)
    )

    /**
     * No entry sets instructionRes; getInstruction below supplies the instruction instead. LEVEL_2
     * and LEVEL_3 use different green sets, and only LEVEL_5 uses Red3_Set.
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
     * The level argument is ignored, so all five levels get the same instruction resource.
     */
    override fun getInstruction(level: DimensionLevel): Int {
        return R.string.instruction_diastolic_1
    }

}
