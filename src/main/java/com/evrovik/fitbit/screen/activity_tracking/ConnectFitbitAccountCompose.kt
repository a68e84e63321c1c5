/*
 * Builds the Compose screen that asks the user to connect a Fitbit account: an avatar, a heading,
 * three numbered instruction steps and a button that hands control back to the caller through a
 * callback. The steps are placed in a ConstraintLayout, where each gray numbered circle is
 * centered on its text and joined to the next circle by a dashed vertical line. Only the first
 * step has a tappable span, and tapping it opens that span's attached URL with a view intent. The
 * preview renders the screen with no avatar and an empty callback.
 */
package com.evrovik.fitbit.screen.activity_tracking

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.fitbit.R
import com.evrovik.fitbit.screen.profile.AvatarLinkAccountFitbit
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold24
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.shape.DashVerticalShape
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_c2c
import com.galvoro.compose.common.values.Gray_e6

@Composable
fun ConnectFitbitAccountContent(
    modifier: Modifier = Modifier,
    avatar: String? = null,
    onConnectFitbit: () -> Unit
) {
    Column(
        modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer and the one before the button share the leftover height equally, so the
        // content sits centered above the button; the weights only take effect when the Column is
        // given a bounded height, as the preview does with fillMaxSize.
        Spacer(Modifier.weight(1f))
        // The avatar may be null and is passed on unchanged.
        AvatarLinkAccountFitbit(Modifier.fillMaxWidth(), avatar)
        AppTextBold24(
            Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.connect_fitbit_tracking_des),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        InstructionFitbitContent(
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.weight(1f))
        AppButtonBlue(
            Modifier
                .fillMaxWidth()
                .customTag("btn_connect_fitbit"),
            stringResource(R.string.connect_to_fitbit)
        ) {
            // The screen only reports the tap; starting the connection is left to whoever supplies
            // the callback.
            onConnectFitbit()
        }

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun InstructionFitbitContent(
    modifier: Modifier = Modifier,
    textSize: TextUnit = 15.sp
) {
    ConstraintLayout(modifier) {
        // Eight references: three circles, three step texts and the two dashes that join the
        // circles.
        val (
            circleOne,
            circleTwo,
            circleThree,
            intro,
            introTwo,
            introThree,
            dashOne,
            dashTwo
        ) = createRefs()


        // The circle is centered vertically on its step text by linking both its top and bottom to
        // the text's edges, so it stays beside the text's middle however many lines the text wraps
        // to.
        CircleTextGray(modifier = Modifier
            .size(24.dp)
            .constrainAs(circleOne) {
                start.linkTo(parent.start)
                top.linkTo(intro.top)
                bottom.linkTo(intro.bottom)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }, text = "1")

        // The plain intro is appended first, outside any annotation; the push and pop bracket only
        // the appended help text, so only those characters carry the "link" annotation holding the
        // URL.
        val annotatedText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = BLACK_1,
                    fontSize = textSize,
                    fontWeight = FontWeight.W400,
                    fontFamily = interFont
                )
            ) {
                append(stringResource(R.string.fitbit_intro_1))
            }
            pushStringAnnotation("link", "https://help.fitbit.com/articles/en_US/Help_article/1873.htm#")
            withStyle(
                style = SpanStyle(
                    color = Blue_0984E3,
                    fontSize = textSize,
                    fontWeight = FontWeight.W400,
                    fontFamily = interFont
                )
            ) {
                append(" Need help?")
            }
            pop()
        }
        // The context is read during composition and captured by the click lambda, because
        // composition locals cannot be read inside the click callback.
        val context = LocalContext.current
        ClickableText(
            text = annotatedText,
            modifier = Modifier.constrainAs(intro) {
                // The text starts 2dp after its circle and ends 24dp before the parent's end;
                // fillToConstraints makes its width exactly the space between those two links.
                start.linkTo(circleOne.end, 2.dp)
                top.linkTo(parent.top)
                end.linkTo(parent.end, 24.dp)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            onClick = { offset ->
                annotatedText.getStringAnnotations("link", offset, offset)
                    .firstOrNull()?.let { annotation ->
                        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                            // The tapped character offset is looked up against the "link"
                            // annotation, and the annotation's item, the URL pushed above, becomes
                            // the intent data; a tap on the plain intro finds no annotation, so
                            // nothing is started.
                            data = Uri.parse(annotation.item)
                        })
                    }
            })

        CircleTextGray(modifier = Modifier
            .size(24.dp)
            .constrainAs(circleTwo) {
                start.linkTo(parent.start)
                top.linkTo(introTwo.top)
                bottom.linkTo(introTwo.bottom)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }, text = "2")

        AppText(modifier = Modifier.constrainAs(introTwo) {
            start.linkTo(circleTwo.end, 2.dp)
            // Each step hangs 8dp below the previous one, so the circles, which follow their
            // texts, move down with them.
            top.linkTo(intro.bottom, 8.dp)
            end.linkTo(parent.end, 24.dp)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }, text = stringResource(R.string.fitbit_intro_2), fontSize = textSize)

        CircleTextGray(modifier = Modifier
            .size(24.dp)
            .constrainAs(circleThree) {
                start.linkTo(parent.start)
                top.linkTo(introThree.top)
                bottom.linkTo(introThree.bottom)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }, text = "3")

        AppText(modifier = Modifier.constrainAs(introThree) {
            start.linkTo(circleThree.end, 2.dp)
            top.linkTo(introTwo.bottom, 8.dp)
            end.linkTo(parent.end, 24.dp)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }, text = stringResource(R.string.fitbit_intro_3), fontSize = textSize)

        // One color is shared by both dashes.
        val colorDash = Gray_c2c

        // The dash is 1dp wide and centered under the first circle by linking its start and end to
        // that circle's edges; its height fills the gap down to the second circle, less 3dp at
        // each end.
        Box(modifier = Modifier
            .width(1.dp)
            .constrainAs(dashOne) {
                top.linkTo(circleOne.bottom, 3.dp)
                bottom.linkTo(circleTwo.top, 3.dp)
                start.linkTo(circleOne.start)
                end.linkTo(circleOne.end)
                height = Dimension.fillToConstraints
            }
            .background(color = colorDash, shape = DashVerticalShape(5.dp)))

        // The second dash joins circles two and three the same way.
        Box(modifier = Modifier
            .width(1.dp)
            .constrainAs(dashTwo) {
                top.linkTo(circleTwo.bottom, 3.dp)
                bottom.linkTo(circleThree.top, 3.dp)
                start.linkTo(circleTwo.start)
                end.linkTo(circleTwo.end)
                height = Dimension.fillToConstraints
            }
            .background(color = colorDash, shape = DashVerticalShape(5.dp)))

    }
}

@Composable
fun CircleTextGray(
    modifier: Modifier,
    text: String
) {
    // The clip comes before the background so the gray fill is drawn in the circle shape; with the
    // order reversed the fill would stay square.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Gray_e6),
        contentAlignment = Alignment.Center
    ) {
        AppTextSemiBold15(text = text)
    }
}


@Preview
@Composable
fun PreviewConnectFitbitAccountContent() {
    // The empty lambda and default null avatar are enough to render the layout.
    ConnectFitbitAccountContent(Modifier.fillMaxSize()) {

    }
}
