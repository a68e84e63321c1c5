/*
 * Narrows the inherited level lookups to AnuraLevelDetail, so callers get colors and instruction
 * resources without casting.
 */
package co.galvoro.anura.dimensions.base

import androidx.annotation.StringRes
import co.galvoro.anura.dimensions.AnuraLevelDetail
import com.evrovik.entities.healthsummary.anura.AbsDimension
import com.evrovik.entities.healthsummary.anura.DimensionLevel

abstract class AbsAnuraDimension : AbsDimension() {
    @StringRes
    open fun getInstruction(level: DimensionLevel) = findLevelDetail(level).instructionRes

    override fun findLevelDetail(level: DimensionLevel): AnuraLevelDetail {
        // A rangeDetails entry of any other detail type makes this cast throw ClassCastException.
        return super.findLevelDetail(level) as AnuraLevelDetail
    }

    override fun findLevelDetail(value: Double): AnuraLevelDetail {
        return super.findLevelDetail(value) as AnuraLevelDetail
    }
}
