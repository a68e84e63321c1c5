/*
 * Lays out a label and a value side by side in a full-width row, with the value right-aligned, and
 * supplies default text styles for each column. DefaultLabel and DefaultText return composable
 * lambdas instead of drawing anything themselves, so they can be passed straight into the slots of
 * the slot-based TwoColumnField. The string overload joins the two defaults together. Weights
 * divide the row width between the columns, and a null text weight lets the value take its own
 * width. The previews render sample combinations on a white background.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.jetpack_compose_common.R

/**
 * Returns the lambda rather than emitting text, so the label is composed only when TwoColumnField
 * invokes the slot; a null label is handed to AppTextNormal15 unchanged.
 */
@Composable
fun DefaultLabel(label: String?) =
    @Composable {
        AppTextNormal15(
            text = label,
            color = colorResource(id = R.color.gray_6A7882)
        )
    }

/**
 * maxLines defaults to 1, so a long value is cut with an ellipsis instead of wrapping, and End
 * alignment keeps it flush with the right edge of its column.
 */
@Composable
fun DefaultText(text: String?, maxLines: Int = 1) =
    @Composable {
        AppTextSemiBold15(
            text = text,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End,
            maxLines = maxLines
        )
    }


/**
 * The label always takes a weighted share, so with the default weights of 1 and 1 each column gets
 * half of the width left after the 8 dp gap; a 328 dp row gives 160 dp to each.
 */
@Composable
fun TwoColumnField(
    modifier: Modifier = Modifier,
    labelWeight: Float = 1F,
    textWeight: Float? = 1F,
    label: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Box(
            modifier = Modifier.weight(labelWeight)
        ) {
            label()
        }

        // With a null textWeight the value box is unweighted, so Row measures it first at its own
        // width and the label's weight then fills whatever width remains.
        val textModifier = when {
            textWeight != null -> Modifier.weight(textWeight)
            else -> Modifier
        }

        // CenterEnd pins the value to the right edge of its box and centres it vertically inside
        // that box.
        Box(
            modifier = textModifier,
            contentAlignment = Alignment.CenterEnd
        ) {
            text()
        }
    }
}

//Default Layout
@Composable
fun TwoColumnField(
    label: String?,
    text: String?,
) {
    // Uses the default weights, so both columns split the width equally and the value is limited
    // to one line.
    TwoColumnField(
        label = DefaultLabel(label),
        text = DefaultText(text)
    )
}

@Composable
@Preview
fun PreviewTwoColumnField() {
    Box(modifier = Modifier.background(Color.White)) {
        TwoColumnField("Requested Time", "Oct 11, 2022 · 10:10 AM")
    }
}

@Composable
@Preview
fun PreviewTwoColumnField_LongLabel() {
    // The long label wraps within its half of the row while the date stays on a single line in the
    // other half.
    Box(modifier = Modifier.background(Color.White)) {
        TwoColumnField(
            "Oxymetazoline So Word Be ALong 0.05 % Nasal Spray, S$ 100.00",
            "Oct 11, 2022 · 10:10 AM"
        )
    }
}

@Composable
@Preview
fun PreviewTwoColumnField_Icon() {
    Box(modifier = Modifier.background(Color.White)) {
        // Shows that the label slot accepts any composable, here an icon in place of text.
        TwoColumnField(
            label = {
                Icon(
                    painter = painterResource(R.drawable.ic_badge),
                    contentDescription = "No Content"
                )
            },
            text = DefaultText("S$ 50.00")
        )
    }
}

@Composable
@Preview
fun PreviewTwoColumnField_TextAction() {
    Box(modifier = Modifier.background(Color.White)) {
        // The value slot holds a Row with an amount and an action link, inset 12 dp from the right
        // edge and centred vertically.
        TwoColumnField(label = {
            AppTextNormal15(
                text = "Duration",
                color = colorResource(id = R.color.gray_6A7882)
            )
        },
            text = {
                Row(
                    modifier = Modifier.padding(end = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppTextSemiBold15(
                        text = "S$ 100.00",
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.End,
                        maxLines = 1, color = colorResource(
                            id = R.color.black_212B36
                        )
                    )
                    AppTextSemiBold15(
                        modifier = Modifier.padding(start = 12.dp),
                        text = "Details",
                        color = colorResource(id = R.color.blue_0265D8)
                    )
                }
            })
    }
}

@Composable
@Preview
fun PreviewTwoColumnField_TextActionShort() {
    Box(modifier = Modifier.background(Color.White)) {
        // Same content as the previous preview but without the end padding or vertical centring,
        // so the two layouts can be compared.
        TwoColumnField(label = {
            AppTextNormal15(
                text = "Duration",
                color = colorResource(id = R.color.gray_6A7882)
            )
        },
            text = {
                Row {
                    AppTextSemiBold15(
                        text = "S$ 100.00",
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.End,
                        maxLines = 1, color = colorResource(
                            id = R.color.black_212B36
                        )
                    )
                    AppTextSemiBold15(
                        modifier = Modifier.padding(start = 12.dp),
                        text = "Details",
                        color = colorResource(id = R.color.blue_0265D8)
                    )
                }
            })
    }
}

@Composable
@Preview
fun PreviewTwoColumnField_TextActionComplicated() {
    Box(modifier = Modifier.background(Color.White)) {
        // A Column stacks the amount above the action link instead of placing them side by side.
        TwoColumnField(label = {
            AppTextNormal15(
                text = "Duration",
                color = colorResource(id = R.color.gray_6A7882)
            )
        },
            text = {
                Column(
                    modifier = Modifier.padding(end = 12.dp)
                ) {
                    AppTextSemiBold15(
                        text = "S$ 1,000.00",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1, color = colorResource(
                            id = R.color.black_212B36
                        )
                    )
                    AppTextSemiBold15(
                        text = "Details",
                        color = colorResource(id = R.color.blue_0265D8)
                    )
                }
            })
    }
}
