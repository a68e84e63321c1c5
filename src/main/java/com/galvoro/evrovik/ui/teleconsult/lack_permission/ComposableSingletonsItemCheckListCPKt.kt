/*
 * A composable lambda that stacks three permission check-list rows in a start-aligned column with
 * 16 dp gaps, each built from the current context and drawn through its own Compose call.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.compose.getCurrentContext

val lambda1: @Composable () -> Unit = @Composable {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        ItemCheckList.camera(getCurrentContext(), true).Compose()

        ItemCheckList.microphone(getCurrentContext(), true).Compose()

        // Notification is the only row built with false, and rows appear top to bottom in call
        // order.
        ItemCheckList.notification(getCurrentContext(), false).Compose()

    }

}
