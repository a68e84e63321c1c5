/*
 * Draws a text-block skeleton in a BoxScope: one taller title line above five thinner body lines.
 * Each line gets a random width, so the placeholder looks like ragged text.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.random.Random

@Composable
internal fun BoxScope.CommonViewsLambda6() {
    Column(
        modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title width fraction runs from 0.2 to just under 0.6; a nextFloat of 0.5 gives 0.4. It
        // is not remembered, so it changes on every recomposition.
        ShimmerLine(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxWidth(Random.nextFloat() * 0.4f + 0.2f)
                .height(18.dp),
        )

        // Five body lines, each 0.6 to just under 1.0 of the width, drawn 14dp tall against the
        // title's 18dp.
        repeat(5) {
            ShimmerLine(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(Random.nextFloat() * 0.4f + 0.6f)
                    .height(14.dp)
            )
        }
    }

}
