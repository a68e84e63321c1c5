/*
 * Renders a center-aligned Material 3 top app bar through three chained overloads. The resource-id
 * overload resolves the title text and calls the String overload. That overload wraps the title,
 * the navigation icon and the end icon into composable slots and calls the slot overload, which
 * draws CenterAlignedTopAppBar with optional content stacked beneath it. A missing icon is
 * replaced by a 40dp spacer, so the slot keeps its space.
 */
package com.galvoro.compose.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.jetpack_compose_common.R

/**
 * Empty placeholder with the same footprint as an end icon.
 */
@Composable
fun RowScope.DefaultEndIcon(
    size: Dp = 40.dp,
) {
    // The 40dp default equals DefaultNavIcon's footprint of 8dp padding, a 24dp icon and 8dp
    // padding. Inside an actions slot, a call that passes icon or onClick resolves to the
    // top-level DefaultEndIcon instead, because this extension only accepts size.
    Spacer(modifier = Modifier.size(size))
}

/**
 * Has no navColor or titleStyle parameters, so the String overload's defaults apply: navColor is
 * null and the title style is TextStyles.Text17.
 */
@Composable
fun AppToolBarTextV2(
    modifier: Modifier = Modifier,
    behavior: TopAppBarScrollBehavior? = null,
    @StringRes title: Int? = null,
    @DrawableRes navIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    backgroundColor: Color = Color.White,
    titleColor: Color = BLACK_1,
    onNavClick: () -> Unit = {},
    onEndIconClick: () -> Unit = {},
) {
    // A null title id becomes an empty string, so the bar still lays out its title slot, only with
    // no text.
    val titlestr = title?.let { stringResource(id = it) } ?: ""

    AppToolBarTextV2(
        modifier = modifier,
        behavior = behavior,
        title = titlestr,
        navIcon = navIcon,
        endIcon = endIcon,
        backgroundColor = backgroundColor,
        titleColor = titleColor,
        onNavClick = onNavClick,
        onEndIconClick = onEndIconClick,
    )
}

@Composable
fun AppToolBarTextV2(
    modifier: Modifier = Modifier,
    behavior: TopAppBarScrollBehavior? = null,
    title: String,
    @DrawableRes navIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    backgroundColor: Color = Color.White,
    titleColor: Color = BLACK_1,
    navColor: Color? = null,
    titleStyle: TextStyle = TextStyles.Text17,
    onNavClick: () -> Unit = {},
    onEndIconClick: () -> Unit = {},
) {
    // The explicit null navColor here takes precedence over DefaultNavIcon's black_1 default.
    AppToolBarTextV2(
        modifier = modifier,
        behavior = behavior,
        title = {
            DefaultToolbarTitle(
                title = title,
                style = titleStyle,
                color = titleColor
            )
        },
        navIcon = {
            when (navIcon) {
                // With no navigation icon, this 40dp spacer holds the space a DefaultNavIcon would
                // take up.
                null -> Spacer(modifier = Modifier.size(40.dp))
                else -> DefaultNavIcon(
                    icon = navIcon,
                    color = navColor,
                    onClick = onNavClick
                )
            }
        },
        actions = {
            when (endIcon) {
                // This spacer is also 40dp, while DefaultEndIcon is 44dp because of its extra 4dp
                // end padding. The end icon's color is always passed as null from this overload.
                null -> Spacer(modifier = Modifier.size(40.dp))
                else -> DefaultEndIcon(
                    icon = endIcon,
                    color = null,
                    onClick = onEndIconClick
                )
            }
        },
        backgroundColor = backgroundColor
    )
}

/**
 * Center-aligned top bar built from composable slots; [content] is drawn below the bar.
 */
@Composable
fun AppToolBarTextV2(
    modifier: Modifier = Modifier,
    behavior: TopAppBarScrollBehavior? = null,
    title: @Composable () -> Unit = { },
    navIcon: @Composable () -> Unit = { },
    actions: @Composable RowScope.() -> Unit = { },
    backgroundColor: Color = Color.White,
    content: (@Composable () -> Unit)? = null
) {

    // The same color is used for the resting and scrolled states, so a scroll behavior never
    // changes the bar's background.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = backgroundColor,
        scrolledContainerColor = backgroundColor,
    )

    // The caller's modifier goes to the bar only, not to this Column, so the content slot isn't
    // affected by it.
    Column {
        CenterAlignedTopAppBar(
            title = title,
            modifier = modifier,
            navigationIcon = navIcon,
            actions = actions,
            colors = colors,
            scrollBehavior = behavior
        )
        // A null content draws nothing, leaving only the bar in the Column.
        content?.invoke()
    }
}

@Composable
fun DefaultToolbarTitle(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyles.Text17.semiBold,
    color: Color = colorResource(id = R.color.black_1),
) {
    // The caller's modifier comes first. fillMaxWidth lets TextAlign.Center center the text across
    // the whole title slot instead of within the text's own width.
    val targetMod = modifier.then(
        Modifier
            .fillMaxWidth()
            .customTag("tv_toolbar_title")
    )

    // The explicit SemiBold weight is applied whatever the style, including the plain Text17
    // passed by the String overload. Long titles are cut to one line with an ellipsis.
    AppText(
        text = title,
        modifier = targetMod,
        color = color,
        fontWeight = FontWeight.SemiBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        textAlign = TextAlign.Center,
        style = style
    )
}

@Composable
fun DefaultEndIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_ios_back,
    color: Color? = colorResource(id = R.color.black_1),
    onClick: () -> Unit = { }
) {
    // Order matters here. The outer 4dp end padding sits outside the clip and the click area, so
    // the gap can't be tapped. Clipping comes before clickable so the ripple is round. The inner
    // 8dp padding around the 24dp icon gives a 40dp touch area, or 44dp in total.
    val targetMod = modifier
        .customTag("btn_end_icon")
        .padding(end = 4.dp)
        .clip(RoundedCornerShape(50))
        .clickable(onClick = onClick)
        .padding(8.dp)
        .size(24.dp)

    AppImage(
        modifier = targetMod,
        resId = icon,
        scale = ContentScale.None,
        color = color
    )
}

@Composable
fun DefaultNavIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_ios_back,
    color: Color? = colorResource(id = R.color.black_1),
    onClick: () -> Unit = { }
) {
    // Same chain as DefaultEndIcon but without the outer gap, giving a 40dp footprint.
    val targetMod = modifier
        .customTag("btn_nav_back")
        .clip(RoundedCornerShape(50))
        .clickable(onClick = onClick)
        .padding(8.dp)
        .size(24.dp)


    AppImage(
        modifier = targetMod,
        resId = icon,
        scale = ContentScale.None,
        color = color
    )
}

@Composable
@Preview
fun Preview_AppToolBar() {
    Surface {
        // Only a title is passed, so both icon slots fall back to 40dp spacers.
        AppToolBarTextV2(
            title = R.string.title_send_back_notes
        )
    }
}

@Composable
@Preview
fun Preview_AppToolBarCustomizedEndIcon() {
    Surface {
        AppToolBarTextV2(
            title = R.string.send_selected_notes_to_patient,
            navIcon = R.drawable.ic_ios_back,
            endIcon = R.drawable.ic_bottom_send,
            onNavClick = {},
            onEndIconClick = {}
        )
    }
}

@Composable
@Preview(showBackground = true)
fun Preview_AppToolBar_Divider() {
    Column() {
        // Uses the slot overload directly. The content slot places a divider under the bar, and
        // the Text below comes after that divider.
        AppToolBarTextV2(
            title = { DefaultToolbarTitle(title = "title") },
            navIcon = { DefaultNavIcon(icon = R.drawable.ic_ios_back) },
            actions = { DefaultEndIcon(icon = R.drawable.ic_bottom_send) },
            content = { HorizontalDivider() },
        )
        Text(text = "Test content", modifier = Modifier.padding(16.dp))
    }
}

@Composable
@Preview
fun Preview_AppToolBar_HasTopAction() {
    Surface {
        // The null navIcon shows the spacer in place of the navigation icon while the end icon is
        // still drawn.
        AppToolBarTextV2(
            title = "Send To Patients",
            navIcon = null,
            endIcon = R.drawable.ic_bottom_send,
        )
    }
}
