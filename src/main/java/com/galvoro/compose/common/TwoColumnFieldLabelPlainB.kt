/*
 * Emits one DefaultLabel with the text "Cap Limitation" and nothing else.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

object TwoColumnFieldLabelPlainB {

    @Composable
    operator fun invoke() {
        DefaultLabel("Cap Limitation")()
    }

}
