/*
 * Draws the app's reusable Compose buttons, built either on Material3 Button or on plain Box and
 * Row layouts. AppButton is the general form: AppButtonSecondary delegates to it, and it picks a
 * height rule, an optional border and optional start and end icons around the label. The other
 * variants fix their colours, 4.dp rounded corners and often a 44.dp height, and put their label
 * through AppText or its styled forms. BottomBarButton places AppButtonBlue under a divider above
 * the navigation bar. The @Preview functions at the end render sample configurations for the
 * design view.
 */
package com.galvoro.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.velvezo.extensions.avoidNull
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.values.Blue_80d0ff
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_f0f0f0
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.jetpack_compose_common.R

@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    iconStart: Int? = null,
    iconEnd: Int? = null,
    textColor: Color? = null,
    maxLines: Int = 1,
    containerColor: Color = Colors.Primary500,
    disabledContainerColor: Color = Color.Unspecified,
    borderColor: Color? = null,
    iconSize: Dp = 20.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyles.Text15.semiBold.white,
    minHeight: Dp = 44.dp,
    onClick: () -> Unit = {},
) {
    // The border exists only when borderColor is given; a null borderColor passes a null border to
    // Button rather than a transparent stroke.
    val borderStroke = borderColor?.let {
        BorderStroke(1.dp, it)
    }
    // Only the container colours are overridden, so content colours stay at ButtonDefaults values.
    // The label's colour comes from textStyle instead.
    Button(
        onClick = onClick,
        // Below the Material minimum the height is forced exactly, otherwise it is only a minimum
        modifier = modifier.then(
            if (minHeight < ButtonDefaults.MinHeight)
                Modifier.requiredHeight(minHeight)
            else
                Modifier.defaultMinSize(minHeight = minHeight)
        ),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = disabledContainerColor,
        ),
        contentPadding = contentPadding,
        enabled = enabled,
        border = borderStroke
    ) {
        // Only a positive result of avoidNull() on the id draws the start icon. The id is then
        // read with !!, and its image gets 8.dp of space before the label.
        if (iconStart.avoidNull() > 0) {
            Image(
                painter = painterResource(id = iconStart!!),
                modifier = Modifier
                    .padding(
                        end = 8.dp
                    )
                    .size(iconSize),
                contentDescription = null
            )
        }
        // A non-null textColor replaces only the colour of textStyle. For example, textColor =
        // Color.Black with the default white semi-bold style gives black semi-bold text, and a
        // null textColor keeps the style's own colour.
        AppText(
            text = text,
            maxLines = maxLines,
            style = textStyle.copy(color = textColor ?: textStyle.color)
        )

        // Same rule as the start icon, mirrored: a positive avoidNull() result draws the end icon,
        // with 8.dp of space after the label.
        if (iconEnd.avoidNull() > 0) {
            Image(
                painter = painterResource(id = iconEnd!!),
                modifier = Modifier
                    .padding(
                        start = 8.dp
                    )
                    .size(iconSize),
                contentDescription = null
            )
        }
    }
}

@Composable
fun AppButtonBlue(
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    fontSize: TextUnit = 15.sp,
    fontFamily: FontFamily? = interFont,
    fontWeight: FontWeight? = FontWeight.SemiBold,
    tag: String? = null,
    shape: Shape = RoundedCornerShape(4.dp),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    onClick: () -> Unit
) {
    // The caller's modifier comes before height(44.dp), so a height the caller already set bounds
    // the size and the 44.dp is kept within it. BottomBarButton relies on this when it passes its
    // own height. The customTag(tag) call is appended after the height.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(44.dp)
            .customTag(tag),
        shape = shape,
        enabled = enabled,
        contentPadding = contentPadding,
        colors = ButtonDefaults.buttonColors(
            containerColor = Main_blue,
            disabledContainerColor = Blue_80d0ff,
        ),
        elevation = elevation
    ) {
        AppText(
            text = text,
            color = android.R.color.white ,
            fontSize = fontSize,
            fontFamily = fontFamily,
            fontWeight = fontWeight
        )
    }
}

/**
 * This variant has no enabled parameter, so the button is always enabled. A caller-supplied colors
 * value replaces the whole default, not just the container colour.
 */
@Composable
fun AppButtonGray(
    modifier: Modifier = Modifier,
    text: String,
    colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = Gray_f0f0f0),
    shape: Shape = RoundedCornerShape(4.dp),
    fontSize: TextUnit = 16.sp,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = colors
    ) {
        AppText(
            text = text,
            color = R.color.black_1,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun AppButtonGrayV2(
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    fontSize: TextUnit = 15.sp,
    fontFamily: FontFamily? = interFont,
    fontWeight: FontWeight? = FontWeight.SemiBold,
    onClick: () -> Unit
) {
    // The enabled and disabled containers are the same gray, so the label colour below is the only
    // sign of the disabled state.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(44.dp),
        shape = RoundedCornerShape(4.dp),
        enabled = enabled,
        contentPadding = contentPadding,
        colors = ButtonDefaults.buttonColors(
            containerColor = Gray_f0f0f0,
            disabledContainerColor = Gray_f0f0f0,
        )
    ) {
        // Disabled text switches from black_1 to gray_C3CED6, which the second preview shows side
        // by side with the enabled one.
        AppText(
            text = text,
            color = if (enabled) R.color.black_1 else R.color.gray_C3CED6,
            fontSize = fontSize,
            fontFamily = fontFamily,
            fontWeight = fontWeight
        )
    }
}

@Composable
fun AppButtonIcon(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    contentPadding: PaddingValues = PaddingValues(
        start = 12.dp,
        top = 4.dp,
        end = 8.dp,
        bottom = 4.dp
    ),
    @DrawableRes icon: Int,
    tint: Color? = null,
    onClick: () -> Unit = {},
) {
    // Unlike the Material buttons, this is a plain Row. It is clipped before the white background
    // so the fill is rounded. noRippleClickable comes after padding, so it applies to the area
    // inside contentPadding.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Color.White)
            .padding(contentPadding)
            .noRippleClickable(onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppTextSemiBold15(
            text = text,
            color = color,
        )

        Spacer(modifier = Modifier.size(4.dp))
        // A null tint falls back to the text colour, so the label and the icon match unless a tint
        // is passed.
        Icon(
            painter = painterResource(id = icon),
            modifier = Modifier.size(16.dp),
            tint = if (tint != null) tint else color,
            contentDescription = "back_arrow"
        )
    }
}

/**
 * This overload is the one that accepts stroke. A null stroke draws BorderStroke(1.dp, color),
 * which looks the same as the overload below.
 */
@Composable
fun AppButtonLine(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    stroke: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    fontSize: TextUnit = 15.sp,
    fontFamily: FontFamily? = interFont,
    fontWeight: FontWeight? = FontWeight.SemiBold,
    onClick: () -> Unit = {},
) {
    // The modifier order sets the result. Clip comes before border and background so both follow
    // the 4.dp corners. clickWithDeDay comes before padding, so the padded area is part of the
    // clickable region. defaultMinSize keeps the height at 44.dp or more.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 44.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                stroke ?: BorderStroke(1.dp, color),
                RoundedCornerShape(4.dp)
            )
            .background(Color.White)
            .clickWithDeDay(enabled = enabled, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            text = text,
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily,
            fontWeight = fontWeight,
        )
    }
}

/**
 * This has the same layout as the overload above, but the border is always 1.dp in the text
 * colour.
 */
@Composable
fun AppButtonLine(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    fontSize: TextUnit = 15.sp,
    fontFamily: FontFamily? = interFont,
    fontWeight: FontWeight? = FontWeight.SemiBold,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 44.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                BorderStroke(1.dp, color),
                RoundedCornerShape(4.dp)
            )
            .background(Color.White)
            .clickWithDeDay(enabled = enabled, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            text = text,
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily,
            fontWeight = fontWeight,
        )
    }
}

@Composable
fun AppButtonSecondary(
    text: String,
    modifier: Modifier = Modifier,
    iconStart: Int? = null,
    iconEnd: Int? = null,
    textColor: Color? = null,
    borderColor: Color? = null,
    iconSize: Dp = 20.dp,
    minHeight: Dp = 44.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // textColor is folded into textStyle here, and AppButton's own textColor is left null, so the
    // style colour is used. With no textColor the text uses Colors.TextNormal on the
    // Colors.Neutral100 container. maxLines, disabledContainerColor and textStyle's other fields
    // keep AppButton's defaults.
    AppButton(
        text = text,
        modifier = modifier,
        iconStart = iconStart,
        iconEnd = iconEnd,
        containerColor = Colors.Neutral100,
        borderColor = borderColor,
        iconSize = iconSize,
        contentPadding = contentPadding,
        enabled = enabled,
        textStyle = TextStyles.Text15.semiBold.copy(
            color = textColor ?: Colors.TextNormal,
        ),
        minHeight = minHeight,
        onClick = onClick,
    )
}

@Composable
fun AppButtonState(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The container is Main_blue only while enabled. The disabled path and the
    // disabledContainerColor both use Gray_EFF2F5, so a disabled button is gray either way. The
    // label uses AppText's defaults with no explicit colour or size.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor =
                if (enabled) Main_blue
                else Gray_EFF2F5,
            disabledContainerColor = Gray_EFF2F5,
        )
    ) {
        AppText(text = text)
    }
}

@Composable
fun AppButtonText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textStyle: TextStyle = TextStyles.Text15.semiBold.blue,
    onClick: () -> Unit = {},
) {
    // This draws no background or border, only a clickable rounded area of at least 44.dp height.
    // Padding comes after clickWithDeDay, so taps on the padding count as clicks too.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 44.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickWithDeDay(enabled = enabled, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        // color, fontSize and fontWeight are passed together with textStyle. Their defaults are
        // Color.Unspecified, TextUnit.Unspecified and null.
        AppText(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            style = textStyle
        )
    }
}

@Composable
fun BottomBarButton(
    text: String,
    onClick: () -> Unit,
    iconText: String? = null
) {
    // navigationBarsPadding on the outer Column lifts both the divider and the button above the
    // system navigation bar.
    Column(
        modifier = Modifier.navigationBarsPadding()
    ) {
        FormDivider()
        Box(
            modifier = Modifier
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The caller's height(dimensionResource(R.dimen.button_height)) comes first, so it
            // bounds AppButtonBlue's own 44.dp height. iconText is not drawn as an icon here; it
            // only becomes the button's tag.
            AppButtonBlue(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.button_height)),
                text = text,
                fontSize = 15.sp,
                tag = iconText,
                onClick = onClick,
            )
        }
    }
}

@Composable
fun ItemButtonTimeArrangeSelect(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // An unselected item is bold text that spans the width and calls onClick when tapped.
        if (!selected) {
            AppTextBold12(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onClick()
                    },
                text = text,
                textAlign = TextAlign.Center
            )
        } else {
            // A selected item becomes a white Button that fills the Box. Its onClick is empty, so
            // tapping the selected item does not call onClick again.
            Button(
                onClick = {},
                modifier = Modifier
                    .fillMaxSize(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                ),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
            ) {
                AppTextBold12(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = text,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
@Preview
fun PreviewAppButtonText() {
    // This renders AppButtonText with every default, meaning blue semi-bold text and no
    // background.
    AppButtonText(
        text = "Button"
    )
}

@Preview(showBackground = true)
@Composable
fun Preview_AppButtonGrayV2() {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Enabled and disabled buttons are stacked 12.dp apart so the only difference, the text
        // colour, can be compared. The click lambdas are empty.
        AppButtonGrayV2(
            text = "I want to check", enabled = true
        ) {

        }

        AppButtonGrayV2(
            text = "I want to check disabled state", enabled = false
        ) {

        }
    }
}

@Preview
@Composable
fun Preview_AppButtonIcon() {
    // This shows the text and chevron sharing blue_0984E3, because no tint is passed.
    AppButtonIcon(
        text = "Point History",
        color = colorResource(R.color.blue_0984E3),
        icon = R.drawable.ic_chevron_right
    )
}

@Preview
@Composable
fun Preview_AppButtonLine() {
    // The padding is wider than ButtonDefaults.ContentPadding, and no stroke is given, so the
    // border takes the text colour.
    AppButtonLine(
        modifier = Modifier,
        text = "Check out",
        color = colorResource(id = R.color.blue_0984E3),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    )
}

@Preview
@Composable
fun Preview_AppButtonLine_CustomBorder() {
    // The stroke overload draws a gray_dee5eb border around black_1 text, so the border and text
    // colours differ.
    AppButtonLine(
        text = "Copy",
        color = colorResource(id = R.color.black_1),
        stroke = BorderStroke(1.dp, colorResource(id = R.color.gray_dee5eb))
    )
}

@Preview
@Composable
fun Preview_AppButtonLine_Gray() {
    // Without a stroke, the border and text both use gray_6A7882.
    AppButtonLine(
        text = "Check out",
        color = colorResource(id = R.color.gray_6A7882),
    )
}
