/*
 * Renders the permission sheet's body: a text from body_dlg_necessary_permission, a 24dp gap, then
 * each checklist item stacked with 16dp spacing. The class is itself a Function2<Composer, Int,
 * Unit>, so an instance can be passed wherever composable content is expected. Its invoke forwards
 * to the stored content lambda, which calls Compose.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.evrovik.R

class ConsultLackPermissionBSMainContent5 constructor(
    private val items: List<ItemCheckList>,
) : Function2<Composer, Int, Unit> {
    // A composable lambda is a Function2<Composer, Int, Unit> at runtime.
    private val content: @Composable () -> Unit = { Compose() }

    @Composable
    @UiComposable
    fun Compose() {
        AppTextNormal15(text = stringResource(R.string.body_dlg_necessary_permission))
        Spacer(modifier = Modifier.height(24.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // With an empty list the Column emits no children, leaving only the text and the gap
            // above it.
            if (items.isNotEmpty()) {
                items.forEach { it.Compose() }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
