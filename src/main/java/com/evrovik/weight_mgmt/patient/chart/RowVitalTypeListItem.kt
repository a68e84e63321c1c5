/*
 * Renders one selectable entry of a lazy vital-type list, using the item index to pick both the
 * vital type and its title string. The entry is drawn as an ItemVitalType that is marked active
 * when its type equals typeSelect. Tapping the entry calls onClick with that type through a
 * RowVitalTypeListItemLambda0 wrapper.
 */
package com.evrovik.weight_mgmt.patient.chart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.customTag

/**
 * The class is used as composable item content that takes the item scope and index, but only the
 * index is read.
 */
internal class RowVitalTypeListItem(
    private val typeSelect: VitalType,
    private val onClick: (VitalType) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Item position maps to the vital type; unknown positions fall back to weight
        val type = index.let {
            when (it) {
                0 -> VitalType.WEIGHT
                1 -> VitalType.HEIGHT
                2 -> VitalType.BMI
                3 -> VitalType.WAIST
                else -> VitalType.WEIGHT
            }
        }
        // This title mapping must stay in step with the type mapping above. For example, index 4
        // falls back to weight in both mappings, so the label always matches the type.
        val title = when (index) {
            0 -> stringResource(R.string.weight)
            1 -> stringResource(R.string.height)
            2 -> stringResource(R.string.bmi)
            3 -> stringResource(R.string.waist)
            else -> stringResource(R.string.weight)
        }
        // If typeSelect is weight and the list has more than four items, both index 0 and any
        // fallback index are drawn as active.
        ItemVitalType(modifier = Modifier.customTag("btn_vital_type", type.value),
            title = title,
            isActive = typeSelect == type,
            onSelect = remember(onClick, type) {
                // The wrapper is remembered with onClick and type as keys, so the same instance is
                // kept across recompositions until either key changes.
                RowVitalTypeListItemLambda0(onClick, type)
            })
    }
}
