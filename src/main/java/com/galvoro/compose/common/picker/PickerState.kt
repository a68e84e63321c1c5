/*
 * Keeps the selected item in Compose state; readers recompose when it changes.
 */
package com.galvoro.compose.common.picker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PickerState() {
    var selectedItem by mutableStateOf("")

}
