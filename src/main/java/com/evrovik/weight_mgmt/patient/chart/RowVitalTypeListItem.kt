package com.evrovik.weight_mgmt.patient.chart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.customTag

/**
 * Renders one row per list position; the row is active when its mapped type equals typeSelect.
 */
internal class RowVitalTypeListItem(
    private val typeSelect: VitalType,
    private val onClick: (VitalType) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0x30 track index; if unset, ask the composer: 0x20 means changed, 0x10 unchanged.
        if (dirty and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Re-renders unless the masked flags equal 0x90 and the composer allows skipping.
        if (dirty and 0x91 != 0x90 || !composer.skipping) {

            if (isTraceInProgress())
                traceEventStart(-2060747030,
                    dirty,
                    -1,
                    "com.evrovik.weight_mgmt.patient.chart.RowVitalTypeList.<anonymous>.<anonymous>.<anonymous> (VitalChartFragment.kt:705)")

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
            // Keep this order matched to the type mapping, or titles will label the wrong type.
            val title = when (index) {
                0 -> stringResource(R.string.weight)
                1 -> stringResource(R.string.height)
                2 -> stringResource(R.string.bmi)
                3 -> stringResource(R.string.waist)
                else -> stringResource(R.string.weight)
            }
            ItemVitalType(modifier = Modifier.customTag("btn_vital_type", type.value),
                title = title,
                isActive = typeSelect == type,
                onSelect = remember(onClick, type) {
                    RowVitalTypeListItemLambda0(onClick, type)
                })

            if (isTraceInProgress())
                traceEventEnd()
        } else
            composer.skipToGroupEnd()

    }
}
