/*
 * Holds a toolbar composable that calls AppToolBarTextV2 with all of its defaults.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.runtime.Composable
import com.galvoro.compose.common.AppToolBarTextV2

internal val failEnrollToolbar: @Composable () -> Unit = { AppToolBarTextV2() }
