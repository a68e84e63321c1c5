/*
 * Renders the chat body in a padded content slot and stores the slot's top padding in shared
 * state. While the text field is collapsed, the fragment's AISearchContent fills the area and any
 * press clears focus. While it is expanded, the content gets zero height.
 */
package com.galvoro.foundation.ai.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SetupContentBody(
    private val paddingTop: MutableState<Dp>,
    private val fragment: AIChatFragment,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Written on every recomposition, so paddingTop always holds the current top inset.
        paddingTop.value = paddingValues.calculateTopPadding()
        val focusManager = LocalFocusManager.current

        fragment. AISearchContent(
            modifier = if (!fragment.expandTextField.value) {
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onPress = {
                                focusManager.clearFocus()
                            },
                        )
                    }
            } else {
                // Zero height keeps AISearchContent composed but gives it no space.
                Modifier.height(0.dp)
            },
        )
    }
}
