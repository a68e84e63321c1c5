/*
 * Styles a full-width bottom action area: a black 12dp shadow drawn outside its bounds, a white
 * background with 8dp top corners and square bottom corners, then 16dp padding.
 */
package com.galvoro.evrovik.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun Modifier.shadowBottomAction(): Modifier {
    // The shadow and background share one top-rounded shape so their edges line up; padding comes
    // last so it insets content inside the white area.
    return this.fillMaxWidth().shadow(
        elevation = 12.dp,
        shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
        clip = false,
        ambientColor = Color.Black,
        spotColor = Color.Black
    ).background(Color.White, shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
        .padding(16.dp)
}
