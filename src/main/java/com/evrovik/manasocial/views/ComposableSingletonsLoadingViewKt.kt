/*
 * Builds gray loading placeholders: a list row with a round avatar and one bar, a card with a
 * square image and two text bars, and a post with a header, five text lines and a 16:9 media
 * block. Each shape is a Box that is clipped and then filled with LightGray. Most bar widths add a
 * Random.nextFloat part to a base fraction, so their lengths vary and are drawn again whenever a
 * lambda recomposes. The last lambda fills lazy list items by calling ItemShimmerPost.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.Colors
import kotlin.random.Random

object `ComposableSingletons$LoadingViewKt` {

    // Shimmer row: round avatar followed by a bar of random width
    internal var lambda_1: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Clip comes before background so the gray fill is drawn inside the circle; in the
            // other order the 40dp square would be painted with square corners.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.LightGray)
            )

            // The Row gives this Box only the width left after the avatar, and the start padding
            // is removed before the fraction applies. nextFloat is in [0, 1), so the fraction runs
            // from 0.6 up to just under 0.9. For example, a 360dp row minus 32dp of padding, the
            // 40dp avatar and the 12dp inset leaves 276dp, so the bar is about 166dp to 248dp
            // wide.
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .height(40.dp)
                    .fillMaxWidth(0.6f + Random.nextFloat() * 0.3f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray)
            )
        }
    }

    // Shimmer card: square image with two text bars below
    internal var lambda_2: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio(1f) after fillMaxWidth sets the height equal to the full width, so the
            // image block is square.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray)
            )

            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(16.dp)
                    .fillMaxWidth(0.8f + Random.nextFloat() * 0.2f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray)
            )

            // The fraction runs from 0.3 to just under 0.5 and the bar is 20dp tall, so it is
            // shorter and thicker than the 0.8-to-1.0 bar above it.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(20.dp)
                    .fillMaxWidth(0.3f + Random.nextFloat() * 0.2f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray)
            )
        }
    }

    // Shimmer post: header, text lines and a 16:9 media block
    internal var lambda_3: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.White)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // RoundedCornerShape(50) means corners at 50 percent, which turns this 44dp square
                // into a circle.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(50))
                        .background(Color.LightGray)
                )

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // These widths are fractions of the Column, which gets what remains of the Row
                    // after the 44dp avatar and the 12dp spacing.
                    Box(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth(0.6f + Random.nextFloat() * 0.2f)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.LightGray)
                    )

                    Box(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .height(14.dp)
                            .fillMaxWidth(0.3f + Random.nextFloat() * 0.2f)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.LightGray)
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Five bars, each with 2dp of top padding and 13dp of height, stack to 75dp, and their
            // widths run from 0.6 to just under 1.0 of the column.
            repeat(5) {
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .height(13.dp)
                        .fillMaxWidth(0.6f + Random.nextFloat() * 0.4f)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.LightGray)
                )
            }

            // On a 360dp-wide screen the content is 328dp wide after the 16dp side padding, so
            // this block is about 184.5dp tall.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray)
            )
        }
    }

    /**
     * The Int item index is not used, so every item in the lazy list makes the same
     * ItemShimmerPost call.
     */
    internal var lambda_4: @Composable LazyItemScope.(Int) -> Unit = {
        ItemShimmerPost()
    }
}
