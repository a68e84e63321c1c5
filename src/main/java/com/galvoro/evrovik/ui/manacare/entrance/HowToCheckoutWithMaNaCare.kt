/*
 * Shows a two-step checkout guide inside a lazy list. The first step is a numbered grey circle
 * next to a text with the wallet name in semibold. The second step is a text with an icon, and a
 * dashed vertical line joins the two icons. CheckoutSection places every element with
 * ConstraintLayout, centring each icon vertically on its text. howToCheckoutWithManaCare adds the
 * section to the list as one item.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.values.Gray_c2c
import com.galvoro.evrovik.R

@Composable
fun CheckoutSection(modifier: Modifier) {
    ConstraintLayout(modifier = modifier.padding(16.dp)) {
        val (icon1, text1, icon2, text2) = createRefs()
        // The 24dp grey circle background is applied before constrainAs, so the badge keeps its
        // size and colour; TextAlign.Center puts the digit in the middle of the circle.
        val circle = Modifier.size(24.dp).background(colorResource(R.color.gray_e6e), CircleShape)
        AppTextNormal14(
            circle.constrainAs(icon1) {
                start.linkTo(parent.start)
                top.linkTo(text1.top)
                bottom.linkTo(text1.bottom)
            },
            "1",
            textAlign = TextAlign.Center
        )
        // The wallet name is styled semibold first, and the styled text is then passed with the
        // format string resource to AnnotateSpanFormatter.buildSpan, whose result is the text
        // displayed.
        val text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(stringResource(R.string.manacare_wallet))
            }
        }.let { AnnotateSpanFormatter.buildSpan(LocalContext.current, R.string.format_checkout_manacare_1, it) }

        AppTextNormal14(
            text = text, modifier = Modifier.constrainAs(text1) {
                top.linkTo(parent.top)
                start.linkTo(icon1.end, 16.dp)
                end.linkTo(parent.end)
                // fillToConstraints gives the text exactly the width between 16dp past the badge
                // and the parent end, so long text wraps instead of overlapping.
                width = Dimension.fillToConstraints
            }
        )

        AppTextNormal14(
            text = stringResource(R.string.title_manacare_entrance_2),
            modifier = Modifier.constrainAs(text2) {
                top.linkTo(text1.bottom, 24.dp)
                // Linking to text1's start and end keeps both step texts in the same column with
                // the same width.
                start.linkTo(text1.start)
                end.linkTo(text1.end)
                width = Dimension.fillToConstraints
            }
        )

        Image(
            painterResource(R.drawable.ic_congrat), "", modifier = Modifier
                .size(24.dp)
                .constrainAs(icon2) {
                    top.linkTo(text2.top)
                    bottom.linkTo(text2.bottom)
                    start.linkTo(parent.start)
                })

        // Ten pixels of dash are followed by ten pixels of gap, starting with no phase offset.
        val dash = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)

        // Dashed vertical connector between the two step icons
        val line = createRef()
        Canvas(modifier = Modifier
            .width(1.dp)
            .constrainAs(line) {
                top.linkTo(icon1.bottom, 8.dp)
                bottom.linkTo(icon2.top, 8.dp)
                start.linkTo(icon1.start)
                end.linkTo(icon1.end)
                // The height stretches from 8dp below the badge to 8dp above the second icon, and
                // the start/end links centre the 1dp column under the badge.
                height = Dimension.fillToConstraints
            }) {
            drawLine(
                color = Gray_c2c,
                start = Offset(0f, 0f),
                end = Offset(0f, size.height),
                strokeWidth = size.width,
                pathEffect = dash
            )
        }
    }
}

/**
 * The section is added as a single list item with an empty modifier, so only its own 16dp padding
 * applies.
 */
fun LazyListScope.howToCheckoutWithManaCare() {
    item {
        CheckoutSection(modifier = Modifier)
    }
}
