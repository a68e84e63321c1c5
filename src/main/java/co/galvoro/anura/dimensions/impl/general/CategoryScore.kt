package co.galvoro.anura.dimensions.impl.general

import ai.dordevik.anura.sample.R
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.Green1_Set
import co.galvoro.anura.dimensions.Green2_Set
import co.galvoro.anura.dimensions.Red1_Set
import co.galvoro.anura.dimensions.Red2_Set
import co.galvoro.anura.dimensions.Yellow1_Set
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.DimensionRange

/**
 * The five metrics scores will receive 5 level descriptions according to their readings:
1 - The reading is lower than 1.5 – “Critical”.
2 - The reading is below 2.5 but 1.5 or more – “Bad”.
3 - The reading is below 3.5 but 2.5 or more – “Normal”.
4 - The reading is below 4.5 but 3.5 or more – “Good”.
5 - The reading is 4.5 or more – “Great”.
 */
object CategoryScore : AbsAnuraDimension() {
    /**
     * LEVEL_5 ends at Double.MAX_VALUE, so any reading of 4.5 or more reaches it, while readings
     * below 0.0 match no range. The edges are shared, so 2.5 closes LEVEL_2 and opens LEVEL_3.
     */
    override val ranges: List<DimensionRange> = listOf(
        DimensionRange(DimensionLevel.LEVEL_1, 0.0, 1.5),
        DimensionRange(DimensionLevel.LEVEL_2, 1.5, 2.5),
        DimensionRange(DimensionLevel.LEVEL_3, 2.5, 3.5),
        DimensionRange(DimensionLevel.LEVEL_4, 3.5, 4.5),
        DimensionRange(DimensionLevel.LEVEL_5, 4.5, Double.MAX_VALUE),
    )
    /**
     * No instruction is given here, so instructionRes stays 0 and getInstruction returns 0 for
     * every level.
     */
    override val rangeDetails: List<AnuraLevelDetail> = listOf(
        AnuraLevelDetail(DimensionLevel.LEVEL_1, Red2_Set, R.string.critical),
        AnuraLevelDetail(DimensionLevel.LEVEL_2, Red1_Set, R.string.bad),
        AnuraLevelDetail(DimensionLevel.LEVEL_3, Yellow1_Set, R.string.normal),
        AnuraLevelDetail(DimensionLevel.LEVEL_4, Green2_Set, R.string.good),
        AnuraLevelDetail(DimensionLevel.LEVEL_5, Green1_Set, R.string.great)
    )
}
