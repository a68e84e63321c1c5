/*
 * Holds one measured item for display, with its icon and label resources, raw value, and optional
 * level and score objects.
 */
package co.galvoro.anura.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.galvoro.anura.dimensions.AnuraLevelDetail
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import com.galvoro.core.util.extensions.flexibleFormatToString

data class AnuraChildDetail(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
    val subValue: String,
    val levelDetail: AnuraLevelDetail?,
    val dimenScore: AbsAnuraDimension?,
    val instruction: String,
    val value: Double,
    val valueText: String = value.flexibleFormatToString()
)
