/*
 * Pads a composable's start and end edges by the activity horizontal margin resource, leaving top
 * and bottom at zero.
 */
package com.galvoro.evrovik.ui.appointment.book

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.galvoro.evrovik.R

/**
 * Wrapped in composed because dimensionResource must be read inside a composition.
 */
fun Modifier.applyScreenMargins(): Modifier = composed {
    padding(
        start = dimensionResource(R.dimen.activity_horizontal_margin),
        top = 0.dp,
        end = dimensionResource(R.dimen.activity_horizontal_margin),
        bottom = 0.dp,
    )
}
