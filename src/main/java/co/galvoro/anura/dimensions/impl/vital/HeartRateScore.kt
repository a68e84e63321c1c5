package co.galvoro.anura.dimensions.impl.vital

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Green4_Set
import co.galvoro.anura.dimensions.Yellow2_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import co.galvoro.anura.dimensions.getYellow2_Set
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange

object HeartRateScore : AbsAnuraDimension(){
    /**
     * Bands touch at 60.0 and 100.0, so those exact readings fall on two entries as listed.
     * Anything above 140.0 or below 0.0 falls in none.
     */
    @JvmField
    val ranges = listOf(
        DimensionRange(DimensionLevel.LEVEL_1, 0.0, 60.0),
        DimensionRange(DimensionLevel.LEVEL_2, 60.0, 100.0),
        DimensionRange(DimensionLevel.LEVEL_3, 100.0, 140.0)
    )

    override fun getRanges(): List<DimensionRange> {
        return ranges
    }

    /**
     * Entries mirror ranges level by level, and each carries its own instruction; getInstruction
     * is not overridden here.
     */
    @JvmField
    val rangeDetails = listOf(
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_1,
            colorRange = getYellow2_Set(),
            resString = R.string.low,
            instruction = R.string.instruction_heart_rate_1
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_2,
            colorRange = Green4_Set,
            resString = R.string.normal,
            instruction = R.string.instruction_heart_rate_2
        ),
        AnuraLevelDetail(
            level = DimensionLevel.LEVEL_3,
            colorRange = Yellow2_Set,
            resString = R.string.high,
            instruction = R.string.instruction_heart_rate_3
        )
    )

    override fun getRangeDetails(): List<AnuraLevelDetail> {
        return rangeDetails
    }
}
