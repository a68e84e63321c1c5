/*
 * Holds composable lambdas as object properties, so each is created once and the same instance is
 * reused wherever panel header or detail-row content is passed.
 */
package com.galvoro.compose.common.panel

import androidx.compose.runtime.Composable
import com.galvoro.compose.common.TwoColumnField

object ExpandPanelSingletons {

    /**
     * Ignores the flag, so this header renders identically whatever the expanded state.
     */
    val collapsedHeader: @Composable (isExpanded: Boolean) -> Unit =
        @Composable { _: Boolean -> DefaultHeader(title = "Summary") }

    /**
     * Passes the flag as isShowStatus while isExpand stays true, so only the status display
     * follows the state.
     */
    val expandedHeader: @Composable (isExpanded: Boolean) -> Unit =
        @Composable { isExpanded: Boolean ->
            DefaultHeader(title = "Summary", isExpand = true, isShowStatus = isExpanded)
        }


    val requestedDetails: @Composable () -> Unit =
        @Composable {
            TwoColumnField(key = "Requested Time", value = "Oct 11, 2022 · 10:10 AM")
            TwoColumnField(key = "Requested By", value = "Healthlight Clinic")
            TwoColumnField(key = "Bill No.", value = "#12512345123412")
            TwoColumnField(key = "Total Bill", value = "S\$ 40.00")
        }


    /**
     * Emits the same four rows, in the same order, as requestedDetails.
     */
    val expandedDetails: @Composable () -> Unit =
        @Composable {
            TwoColumnField(key = "Requested Time", value = "Oct 11, 2022 · 10:10 AM")
            TwoColumnField(key = "Requested By", value = "Healthlight Clinic")
            TwoColumnField(key = "Bill No.", value = "#12512345123412")
            TwoColumnField(key = "Total Bill", value = "S\$ 40.00")
        }
}
