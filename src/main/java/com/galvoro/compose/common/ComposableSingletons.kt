/*
 * Holds prebuilt composable lambdas as fields of nested objects, so each lambda is created once
 * and reused wherever it is referenced. Every entry wraps its body with composableLambdaInstance
 * under a fixed integer key and renders sample content: plain DefaultText, PasswordText, an
 * underlined blue link, a QRCodeImage, or a column of long text, a copy icon and a detail link.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvoro.jetpack_compose_common.R

internal object ComposableSingletons {

    /**
     * lambda_1 and lambda_3 have identical bodies, as do lambda_2 and lambda_5; only their keys
     * differ.
     */
    object TwoColumnFieldKt {
        internal val lambda_1: @Composable () -> Unit =
            composableLambdaInstance(174367377, false,
                @Composable {
                    DefaultText(text = "Value")()
                }) as @Composable () -> Unit
        internal val lambda_2: @Composable () -> Unit =
            composableLambdaInstance(479140251, false,
                @Composable {
                    PasswordText(
                        value = "Value",
                    )
                }) as @Composable () -> Unit
        internal val lambda_3: @Composable () -> Unit =
            composableLambdaInstance(-383163910, false,
                @Composable {
                    DefaultText(text = "Value")()
                }) as @Composable () -> Unit
        internal val lambda_4: @Composable () -> Unit =
            composableLambdaInstance(-1644592717, false,
                @Composable {
                    // Centered, underlined text colored from the blue_0984E3 resource.
                    AppTextSemiBold15Underline(
                        text = "Navigation",
                        textAlign = TextAlign.Center,
                        color = colorResource(id=R.color.blue_0984E3)
                    )
                }) as @Composable () -> Unit
        internal val lambda_5: @Composable () -> Unit =
            composableLambdaInstance(547921076, false,
                @Composable {
                    PasswordText(
                        value = "Value",
                    )
                }) as @Composable () -> Unit
        internal val lambda_6: @Composable () -> Unit =
            composableLambdaInstance(1189023456, false,
                @Composable {
                    // ImageBitmap(1, 1) supplies a blank one-pixel bitmap, so QRCodeImage can
                    // render without real QR data.
                    QRCodeImage(
                        value = ImageBitmap(1, 1),
                    )
                }) as @Composable () -> Unit
        internal val lambda_7: @Composable () -> Unit =
            composableLambdaInstance(1198794017, false, @Composable {
                // Children align to the end edge, with 12dp between the row and the link below it.
                Column(
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the box all row width left after the icon and the 8dp
                        // gap, so the text sits at the end and the icon keeps its natural size.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // DefaultText returns the text content, which is then invoked in place
                            DefaultText(text = "23231231231232323123123123123123423423")()
                        }
                        Image(painter = painterResource(R.drawable.ic_copy), contentDescription = "")
                    }
                    // Placed under the row and end-aligned by the column.
                    AppTextSemiBold15(
                        text = "View detail",
                        color = colorResource(id = R.color.blue_0984E3)
                    )
                }
            }) as @Composable () -> Unit
    }
}
