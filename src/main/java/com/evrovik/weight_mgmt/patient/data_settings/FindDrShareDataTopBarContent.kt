/*
 * Draws the doctor-search top bar on white, padded clear of the status bar and display cutout;
 * cancel calls goBack.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvoro.compose.common.values.Colors

internal class FindDrShareDataTopBarContent(
    private val goBack: () -> Unit,
    private val searchTerm: (String) -> Unit,
    private val searchText: MutableState<String>,
) {
    @Composable
    public operator fun invoke() {
        // Each search forwards the text to searchTerm, then writes it into searchText; remember
        // keys only on searchTerm, so the wrapper is rebuilt only when that changes.
        TopBarFindDrShareData(
            modifier = Modifier
                .background(Colors.White)
                .statusBarsPadding()
                .displayCutoutPadding(),
            onCancel = goBack,
            onSearch = remember(searchTerm) { { text: String -> searchTerm(text); searchText.value = text } },
        )
    }
}
