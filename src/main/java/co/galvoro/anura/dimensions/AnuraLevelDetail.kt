/*
 * Holds the display data for one dimension level: colors, a label string and an optional
 * instruction string.
 */
package co.galvoro.anura.dimensions

import androidx.annotation.StringRes
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.healthsummary.anura.IDimensionLevelDetail

/**
 * Levels built without an instruction get instructionRes 0.
 */
class AnuraLevelDetail(
    override val level: DimensionLevel,
    val colorSet: ColorSet,
    @StringRes val textRes: Int,
    @StringRes val instructionRes: Int = 0
) : IDimensionLevelDetail
