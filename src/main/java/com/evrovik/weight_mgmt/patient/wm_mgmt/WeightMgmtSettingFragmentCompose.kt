/*
 * Draws one settings row: a title that fills the leftover width, followed by either a small
 * spinner while the given status is LOADING or a switch. The row keeps no state of its own, so the
 * caller supplies the checked value and receives toggles. A preview renders the switch alone.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.CustomSwitchButton
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.core.mvvm.Status

@Composable
fun ItemSettingWeightMgmt(
    modifier: Modifier,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    loading: Status,
    switchTag: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all width the box does not take, which pushes the control to
        // the row's end.
        AppTextNormal16(modifier = Modifier.weight(1f), text = title, color = R.color.black_1)
        // A fixed 34dp height (40dp minus 6dp) keeps the row height steady when the spinner and
        // switch swap.
        Box(
            modifier = Modifier.height(
                40.dp.minus(6.dp)
            )
            ,contentAlignment = Alignment.Center
        ) {
            // Every Status other than LOADING shows the switch.
            if (loading == Status.LOADING) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Main_blue, strokeWidth = 2.dp)
            } else {
                CustomSwitchButton(checked = checked, customTag = switchTag, onCheckedChange = onCheckedChange)
            }
        }
    }
}

@Preview
@Composable
fun SimpleComposablePreview() {
    // The preview passes a null callback and an empty tag, so it only shows the checked look.
    CustomSwitchButton(checked = true, customTag = "", onCheckedChange = null)
}
