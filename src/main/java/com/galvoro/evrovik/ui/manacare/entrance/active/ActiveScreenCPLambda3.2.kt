package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.ActiveScreenCPLambda3() {
    // The toolbar is drawn with a transparent background, so whatever lies behind it shows
    // through.
    MaNaCareToolbar(
        backgroundTransparent = true
    )
}
