/*
 * Adapts a list of medication configs into a LazyItemScope content lambda that renders the item at
 * a given index with ItemMedication.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.evrovik.entities.marketplace.WMMedicationApproachConfig

internal class MedicationApproachItem(
    private val itemMedication: List<WMMedicationApproachConfig>,
    private val onClick: (WMMedicationApproachConfig) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        ItemMedication(config = itemMedication[index], onClick = onClick)
    }
}
