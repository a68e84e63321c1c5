/*
 * Handles pointer input by clearing focus through focusManager as soon as any press is detected,
 * before the tap completes, so a press anywhere in the modified area drops focus.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal class GlobalSearchV2RootCPFragmentKtCompose211(val focusManager: FocusManager) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onPress = { focusManager.clearFocus() })
    }
}
