/*
 * Maps a health score from 0 to 100 onto five levels, each tied to a color set, a label and an
 * instruction. The ranges list gives each level a 20-point band. rangeDetails supplies the display
 * data that the lookups inherited through AbsAnuraDimension return as AnuraLevelDetail.
 */
package co.galvoro.anura.dimensions.impl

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
 * Health Score: 0 - 100.
 */
object HealthScore : AbsAnuraDimension() {
    /**
     * Neighboring bands share their endpoints, such as 20.0 and 60.0. The base class lookup
     * decides which level a boundary value falls into.
     */
    override val ranges: List<DimensionRange> = listOf(
        DimensionRange(DimensionLevel.LEVEL_1, 0.0, 20.0),
        DimensionRange(DimensionLevel.LEVEL_2, 20.0, 40.0),
        DimensionRange(DimensionLevel.LEVEL_3, 40.0, 60.0),
        DimensionRange(DimensionLevel.LEVEL_4, 60.0, 80.0),
        DimensionRange(DimensionLevel.LEVEL_5, 80.0, 100.0),
    )
    /**
     * Entries follow level order, and colors move from red through yellow to green as the score
     * rises. LEVEL_1 and LEVEL_2 share instruction_3.
     */
    override val rangeDetails: List<AnuraLevelDetail> = listOf(
        AnuraLevelDetail(
            DimensionLevel.LEVEL_1,
            Red2_Set,
            R.string.critical,
            R.string.health_score_instruction_3
        ),
        AnuraLevelDetail(
            DimensionLevel.LEVEL_2,
            Red1_Set,
            R.string.bad,
            R.string.health_score_instruction_3
        ),
        AnuraLevelDetail(
            DimensionLevel.LEVEL_3,
            Yellow1_Set,
            R.string.normal,
            R.string.health_score_instruction_2
        ),
        AnuraLevelDetail(
            DimensionLevel.LEVEL_4,
            Green2_Set,
            R.string.good,
            R.string.health_score_instruction_1
        ),
        AnuraLevelDetail(
            DimensionLevel.LEVEL_5,
            Green1_Set,
            R.string.great,
            R.string.health_score_instruction_4
        )
    )
}
