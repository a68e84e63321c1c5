/*
 * Tracks which rich-text editor state currently has focus, published as a read-only flow, and
 * whether the formatting toolbar is shown, held as Compose state so readers recompose. Editors
 * report focus changes through onChangeFocused and visibility through updateVisible.
 */
package com.galvoro.compose.common.rich_editor

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mohamedrejeb.richeditor.model.RichTextState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RichEditorSupport {

    private val _richStateFocused = MutableStateFlow<RichTextState?>(null)
    val richStateFocused: StateFlow<RichTextState?> = _richStateFocused.asStateFlow()

    var richToolbarVisible by mutableStateOf(false)

    /**
     * Gaining focus always replaces the tracked state. For example, if B gains focus and A's blur
     * arrives afterwards, B stays tracked.
     */
    fun onChangeFocused(isFocused: Boolean, state: RichTextState) {
        // Losing focus only clears the focused state if it is this one
        _richStateFocused.update { it0 ->
            if (isFocused) state else it0.takeIf { it0 != state }
        }
    }

    fun updateVisible(visible: Boolean) {
        richToolbarVisible = visible
    }
}
