/*
 * Renders one lazy-list entry: a 24 dp vertical gap followed by ImportantNoteContent showing the
 * note text given at construction.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ImportantNoteItem(private val importantNote: String) {
    @Composable
    fun LazyItemScope.invoke() {
        // The spacer is emitted first, so the gap sits above the note.
        Spacer(modifier = Modifier.height(24.dp))

        ImportantNoteContent(importantNote)
    }
}
