/*
 * Shared Compose building blocks for the profile-editing screens: a bottom save bar, a themed
 * screen scaffold, a date field, a title row with an optional error, a gray-or-red outline
 * modifier, and a builder for a cancel/delete two-button input. DateBlock draws its outline
 * through borderGrayOrRed. TitleLine's error text and the red outline both use
 * Colors.AlertError500. None of these keep state of their own; each renders only from its
 * parameters.
 */
package com.evrovik.manasocial.profile.edit

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.centerVertical
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.topBorder
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.white
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.Gray_8596A3
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.dialog.ButtonConfig
import com.galvoro.compose.dialog.TwoButtonsBSInput
import com.galvoro.compose.getAppLocale
import com.galvoro.compose.toResStr
import com.galvoro.date_converter.formatAs
import java.util.Calendar

@Composable
fun BottomButtonSave(modifier: Modifier = Modifier) {
    Box(
        modifier
            .topBorder(1.dp, Colors.Gray3)
            .padding(horizontal = hMargin.dp, vertical = 12.dp)
    ) {
        // The text itself forms the button. It fills the bar's width and gets a blue rounded
        // background. Because padding comes after background in the chain, the 12dp sits inside
        // the blue area.
        AppText(
            text = toResStr(R.string.social_save),
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.Blue_0984E3, RoundedCornerShape(4.dp))
                .padding(12.dp),
            textAlign = TextAlign.Center,
            style = TextStyles.Text17.semiBold.white
        )
    }
}

@Composable
fun EditProfileMainContent(
    title: String,
    modifier: Modifier = Modifier,
    actionIcon: Int? = null,
    onBack: () -> Unit = {},
    onAction: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Toolbar colors and the back icon come from SocialTheme, so callers vary only the title, the
    // end icon and the callbacks.
    val theme = SocialTheme
    // The back icon is always shown. actionIcon is passed through as endIcon even when null, and
    // onBack and onAction default to no-ops.
    AppMainContent(
        modifier = modifier,
        title = title,
        toolbarBgColor = theme.colors.titleBackgroundColor,
        titleColor = theme.colors.titleColor,
        isShowBackIcon = true,
        backIcon = theme.res.backIcon,
        onNavIconPressed = onBack,
        endIcon = actionIcon,
        endIconClick = onAction,
        backgroundContent = Color.White,
        content = content
    )
}

/**
 * Labels and colors are resolved through this Context's getString and getColor. The first
 * ButtonConfig is the gray cancel option and the second is the red delete confirmation, so
 * swapping the arguments swaps their roles.
 */
fun Context.buildTwoButtonsInput(title: String, message: String) = TwoButtonsBSInput(
    title,
    message,
    ButtonConfig(
        title = getString(R.string.social_cancel),
        bgColor = getColor(R.color.gray_EFF2F5),
        textColor = getColor(R.color.black_1)
    ),
    ButtonConfig(
        title = getString(R.string.social_yes_delete),
        bgColor = getColor(R.color.red_CB2027),
        textColor = getColor(android.R.color.white)
    )
)

@Composable
fun DateBlock(
    modifier: Modifier = Modifier,
    date: Calendar? = null,
    hasError: Boolean = false,
    hint: String = "",
    dateFormat: String = "MMM dd, yyyy"
) {
    // The app locale is passed to formatAs, so month names from the "MMM" pattern follow the app's
    // language.
    val locale = getAppLocale()
    ConstraintLayout(
        modifier.borderGrayOrRed(!hasError).padding(12.dp)
    ) {
        val (iconRef, refHint) = createRefs()
        AppImage(
            resId = R.drawable.ic_calendar_gray_3,
            modifier = Modifier.constrainAs(iconRef) {
                centerVertical(parent)
                end.linkTo(parent.end)
            }
        )
        // Text fills the space left of the calendar icon
        AppText(
            modifier = Modifier.constrainAs(refHint) {
                start.linkTo(parent.start)
                end.linkTo(iconRef.start)
                width = Dimension.fillToConstraints
                centerVertical(parent)
            },
            text = date?.formatAs(dateFormat, locale) ?: hint,
            style = TextStyles.Text17.copy(color = if (date == null) Gray_8596A3 else BLACK_1)
        )
    }
}

@Composable
fun TitleLine(
    text: String,
    modifier: Modifier = Modifier,
    error: String = ""
) {
    Box(modifier) {
        val style = TextStyles.Text15
        AppText(
            Modifier.align(Alignment.CenterStart),
            text,
            style = style.semiBold
        )
        // The warning icon and message appear only for a non-empty error. They sit at the end of
        // the same Box while the title sits at the start.
        if (error.isNotEmpty()) {
            Row(
                Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(resId = R.drawable.ic_warning_circle_red)
                AppText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = error,
                    style = style.copy(color = Colors.AlertError500)
                )
            }
        }
    }
}

/**
 * isGray is nullable and only an explicit false selects red. Both true and null give the gray
 * outline, for example when DateBlock passes !hasError with hasError = false.
 */
@Suppress("SameParameterValue")
fun Modifier.borderGrayOrRed(isGray: Boolean?) = border(
    1.dp,
    color = (if (isGray == false) Colors.AlertError500 else Colors.Gray3),
    shape = RoundedCornerShape(4.dp)
)
