/*
 * Holds shared composable lambdas for global search items: three grey placeholder layouts drawn
 * inside a BoxScope, one lambda showing ItemClinicMapView with MockData.clinic, a round grey dot,
 * and two identical prescription-label images. Each placeholder is built from Rows, Columns and
 * Boxes clipped to 4.dp rounded corners and filled with Color.LightGray. Bar widths come from
 * Random.nextFloat() scaled into a fixed band. That call is not remembered, so each composition of
 * a bar picks a new width. All lambdas are mutable internal vars, so code in the same module can
 * reassign them.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_505A62
import com.galvoro.evrovik.R
import kotlin.random.Random

@Suppress("TestFunctionName")
object `ComposableSingletons$GlobalSearchItemViewKt` {
    // Shimmer placeholder for a list row: square thumbnail plus three text bars of random width.
    internal var lambda_1: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The square 68.dp thumbnail matches the row height, so the column to its right gets
            // whatever width is left after the 8.dp gap.
            Box(
                modifier = Modifier
                    .size(68.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = Color.LightGray)
            )

            // fillMaxSize takes the space left after the thumbnail and gap. Center arrangement
            // places the 16+8+12+8+12 = 56.dp stack inside the 68.dp height, leaving 6.dp above
            // and below.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The width fraction is 0.8 plus up to 0.2, so between 80% and 100% of the column;
                // for example, nextFloat 0.5 gives 0.9.
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .fillMaxWidth(Random.nextFloat() * 0.2f + 0.8f)
                        .clip(RoundedCornerShape(4.dp))
                        .background(color = Color.LightGray)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The second bar spans 50% to 70% of the column width.
                Box(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth(Random.nextFloat() * 0.2f + 0.5f)
                        .clip(RoundedCornerShape(4.dp))
                        .background(color = Color.LightGray)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The third bar spans 30% to 50%, so the bars usually narrow from top to bottom.
                Box(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth(Random.nextFloat() * 0.2f + 0.3f)
                        .clip(RoundedCornerShape(4.dp))
                        .background(color = Color.LightGray)
                )
            }
        }
    }

    // Shimmer placeholder for a card with a banner image and three text bars.
    internal var lambda_2: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner fills the card width at a fixed 100.dp height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = Color.LightGray)
            )
            // Padding comes before height, so the 12.dp gap sits outside the 16.dp bar. The width
            // fraction falls between 0.9 and 1.0.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(16.dp)
                    .fillMaxWidth(Random.nextFloat() * 0.1f + 0.9f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = Color.LightGray)
            )
            // Width ranges from 50% to 70% of the card.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(12.dp)
                    .fillMaxWidth(Random.nextFloat() * 0.2f + 0.5f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = Color.LightGray)
            )
            // Width ranges from 70% to 90%, so this bar is usually wider than the one above it.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(12.dp)
                    .fillMaxWidth(Random.nextFloat() * 0.2f + 0.7f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = Color.LightGray)
            )
        }
    }

    // Shimmer placeholder for a grid tile with a square image and two text bars.
    internal var lambda_3: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // aspectRatio(1f) after fillMaxWidth makes the height equal to the width, so the image
            // stays square at any tile width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = Color.LightGray)
            )
            // The title bar spans 80% to 100% of the tile width.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(16.dp)
                    .fillMaxWidth(Random.nextFloat() * 0.2f + 0.8f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = Color.LightGray)
            )
            // This bar is taller, at 20.dp, and spans 30% to 50% of the width.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(20.dp)
                    .fillMaxWidth(Random.nextFloat() * 0.2f + 0.3f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = Color.LightGray)
            )
        }
    }

    /**
     * Takes no parameters and always renders the fixed MockData.clinic value.
     */
    internal var lambda_4: @Composable () -> Unit = {
        ItemClinicMapView(MockData.clinic)
    }

    /**
     * Ignores its String argument. The inner box fills the height, copies it as width through
     * aspectRatio, and RoundedCornerShape(50) rounds it into a circle. align(Alignment.Center)
     * overrides the outer TopStart alignment for this child.
     */
    internal var lambda_5: @Composable (String) -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .align(Alignment.Center)
                    .clip(shape = RoundedCornerShape(50))
                    .background(color = Gray_505A62)
            )
        }
    }

    /**
     * Ignores its String argument and fills its bounds with the require-prescription drawable,
     * tagged iv_prescription_label.
     */
    internal var lambda_6: @Composable (String) -> Unit = {
        AppImage(
            Modifier.fillMaxSize().customTag("iv_prescription_label"),
            R.drawable.ic_require_prescription,
        )
    }

    /**
     * Has the same content as lambda_6 but is a separate var, so reassigning one leaves the other
     * unchanged.
     */
    internal var lambda_7: @Composable (String) -> Unit = {
        AppImage(
            Modifier.fillMaxSize().customTag("iv_prescription_label"),
            R.drawable.ic_require_prescription,
        )
    }
}
