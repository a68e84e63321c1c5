package com.evrovik.weight_mgmt.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.picker.Picker
import com.galvoro.compose.common.picker.rememberPickerState
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Gray_8596A3

/**
 * Draws up to two wheel pickers plus a unit label from the view model's state. Each picker pair
 * holds the item list first and the start index second, and a picker is left out entirely while
 * its list is empty.
 */
@Composable
fun DialogSelectVitalInfo.PickersContent() {
    // Collection pauses while the lifecycle is below STARTED, so pickers show the latest values
    // again on return.
    val firstPickerValues by viewModel.firstPickerSF.collectAsStateWithLifecycle()
    val secondPickerValues by viewModel.secondPickerSF.collectAsStateWithLifecycle()
    val subTitle by viewModel.unitSF.collectAsStateWithLifecycle()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // First Picker
        if (firstPickerValues.first.isNotEmpty()) {
            // Remembered inside the if, so the state is dropped when the list empties and is
            // recreated when it refills.
            val firstPickerState = rememberPickerState()
            // Keyed on the selection, so it reruns on every change and once on first composition,
            // pushing each value to the view model.
            LaunchedEffect(firstPickerState.selectedItem) {
                viewModel.updateFirstValue(firstPickerState.selectedItem)
            }
            // weight(1f) splits the free width equally when both pickers are shown.
            Picker(
                modifier = Modifier
                    .weight(1f)
                    .customTag("picker_first"),
                items = firstPickerValues.first,
                state = firstPickerState,
                startIndex = firstPickerValues.second,
                visibleItemsCount = 3, // Show 3 items at a time
                textModifier = Modifier.padding(10.dp),
                textStyle = TextStyle(
                    color = BLACK_1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = interFont
                ),
                dividerColor = Gray_8596A3
            )
        }

        // Always placed, even when either picker is hidden.
        Spacer(modifier = Modifier.width(16.dp))

        // Second Picker
        if (secondPickerValues.first.isNotEmpty()) {
            val secondPickerState = rememberPickerState()
            LaunchedEffect(secondPickerState.selectedItem) {
                viewModel.updateSecondValue(secondPickerState.selectedItem)
            }
            Picker(
                modifier = Modifier
                    .weight(1f)
                    .customTag("picker_second"),
                items = secondPickerValues.first,
                state = secondPickerState,
                startIndex = secondPickerValues.second,
                visibleItemsCount = 3, // Show 3 items at a time
                textModifier = Modifier.padding(10.dp),
                textStyle = TextStyle(
                    color = BLACK_1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                   fontFamily = interFont
                ),
                dividerColor = Gray_8596A3
            )
        }

        // The spacer is added only with the label, so a blank unit leaves no trailing gap.
        if (subTitle.isNotBlank()) {
            Spacer(modifier = Modifier.width(16.dp))
            AppTextNormal16(text = subTitle, textColor = R.color.gray_6A7882)
        }
    } // Row
} // PickersContent
