/*
 * Holds one result category for display: its label resource, level text and color, and the child
 * items listed under it.
 */
package co.galvoro.anura.screens

import androidx.annotation.StringRes
import co.galvoro.anura.dimensions.AnuraDimenCategory
import co.galvoro.anura.dimensions.ColorSet

data class AnuraCategoryDetail(
    val category: AnuraDimenCategory,
    @StringRes val categoryText: Int,
    val levelText: String,
    val levelColor: ColorSet,
    val items: List<AnuraChildDetail>
)
