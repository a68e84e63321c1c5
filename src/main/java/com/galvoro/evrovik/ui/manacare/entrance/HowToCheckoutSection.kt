/*
 * Renders the checkout-guide block of a lazy list item: a bold title, then a checkout card, then
 * fixed space below. Each piece shares the same horizontal margins, so the title and card line up
 * at their left and right edges.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.values.horizontalMargin
import com.galvoro.evrovik.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.HowToCheckoutSection() {
    AppTextBold16(
        modifier = Modifier.fillMaxWidth().padding(
            start = horizontalMargin(),
            top = 24.dp, bottom = 0.dp,
            end = horizontalMargin()
        ),
        text = stringResource(R.string.title_manacare_entrance_1)
    )

    // The padding comes before the clip and background, so the margins stay outside the white
    // rounded card and only the inner area gets painted.
    CheckoutSection(
        modifier = Modifier.padding(
            start = horizontalMargin(),
            top = 16.dp, bottom = 0.dp,
            end = horizontalMargin()
        ).fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
    )

    // Adds 40dp of empty space after the card to separate this section from whatever the list
    // shows next.
    Spacer(Modifier.height(40.dp))
}
