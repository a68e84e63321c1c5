/*
 * Adapts a no-argument callback to an (Offset) -> Unit handler, discarding the offset.
 */
package com.evrovik.manasocial.views

import androidx.compose.ui.geometry.Offset

class ItemCommentOffsetAction(
    private val function: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = function()

}
